/*
 * Lists four log levels. FfiConverterTypeUniLogLevel sends them as the ordinal plus one, so DEBUG
 * is 1 and ERROR is 4.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * Built once from values(), in the same order the converter uses.
     */
    private static final EnumEntries<UniLogLevel> entries = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries<UniLogLevel> getEntries() {
        return entries;
    }
}
