package uniffi.els;

import runtime.DefaultMarker;

import enums.ToggleState;

import util.Closeables;

/**
 * The order fixes the tags used by FfiConverterTypeUniElsEvent, which are the ordinal plus one.
 * Add new constants only at the end.
 */
public enum UniElsEvent {
    ON_CLOSED,
    ON_DIS_CONNECTED,
    ON_CONNECTING,
    ON_CONNECTED;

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
