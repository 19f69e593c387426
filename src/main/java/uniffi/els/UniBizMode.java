package uniffi.els;

import runtime.DefaultMarker;

import enums.ToggleState;

import util.Closeables;

/**
 * Declaration order fixes each ordinal and the order of entries. Inserting a constant shifts the
 * ordinals of those after it.
 */
public enum UniBizMode {
    NEED_ANSWER,
    NEED_ACK,
    SEND_ONLY,
    REPLY_ANSWER;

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
