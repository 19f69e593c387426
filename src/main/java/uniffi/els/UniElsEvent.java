/*
 * Lists the four connection states. FfiConverterTypeUniElsEvent encodes them as the ordinal plus
 * one, so their order is part of the wire format.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniElsEvent {
    ON_CLOSED,
    ON_DIS_CONNECTED,
    ON_CONNECTING,
    ON_CONNECTED;

    /**
     * Built once from values(); the converter's read indexes values() in this same order.
     */
    private static final EnumEntries<UniElsEvent> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no state; the marker constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    public static EnumEntries<UniElsEvent> getEntries() {
        return entries;
    }
}
