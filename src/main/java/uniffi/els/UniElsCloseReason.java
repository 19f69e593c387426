package uniffi.els;

import runtime.DefaultMarker;

import enums.ToggleState;

import util.Closeables;

/**
 * Declaration order fixes each ordinal and the order of entries. Moving or inserting constants
 * shifts the ordinals of those after them.
 */
public enum UniElsCloseReason {
    USER,
    INVALID_DEVICE_ID,
    BLACK_LIST_DEVICE_ID,
    KICKED_OUT;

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
