/*
 * Lists four close reasons: USER, an invalid device id, a blacklisted device id, and KICKED_OUT.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniElsCloseReason {
    USER,
    INVALID_DEVICE_ID,
    BLACK_LIST_DEVICE_ID,
    KICKED_OUT;

    /**
     * Built once from values(), so getEntries keeps the declaration order.
     */
    private static final EnumEntries<UniElsCloseReason> entries = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries<UniElsCloseReason> getEntries() {
        return entries;
    }
}
