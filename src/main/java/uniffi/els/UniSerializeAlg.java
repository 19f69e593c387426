/*
 * Lists three serialization choices. FfiConverterTypeUniSerializeAlg sends them as the ordinal
 * plus one, so NONE is 1 and JSON is 3.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UniSerializeAlg {
    NONE,
    PROTO_BUF,
    JSON;

    /**
     * Built once from values(), in the same order the converter uses.
     */
    private static final EnumEntries<UniSerializeAlg> entries = EnumEntriesKt.enumEntries(values());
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

    public static EnumEntries<UniSerializeAlg> getEntries() {
        return entries;
    }
}
