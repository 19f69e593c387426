package uniffi.els;

import runtime.DefaultMarker;

import enums.ToggleState;

import util.Closeables;

/**
 * Declaration order fixes each ordinal and the order of entries. Adding constants only at the end
 * keeps existing ordinals.
 */
public enum UniAppEventType {
    SWITCH_TO_FOREGROUND,
    SWITCH_TO_BACKGROUND;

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
