package uniffi.els;

import runtime.DefaultMarker;

import enums.ToggleState;

import util.Closeables;

public enum UniSerializeAlg {
    NONE,
    PROTO_BUF,
    JSON;

    /**
     * Declaration order fixes the tags used by FfiConverterTypeUniSerializeAlg, which are the
     * ordinal plus one.
     */
    private static final ToggleState entries = Closeables.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultMarker defaultMarker) {
            this();
        }
    }

    public static ToggleState getEntries() {
        return entries;
    }
}
