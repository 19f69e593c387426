/*
 * A two-value enum telling foreground from background switches; reportAppEvent_OsBMiQA in
 * UniElsConnectionInterface takes it.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniAppEventType {
    SWITCH_TO_FOREGROUND,
    SWITCH_TO_BACKGROUND;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries<UniAppEventType> entries = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries<UniAppEventType> getEntries() {
        return entries;
    }
}
