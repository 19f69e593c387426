package app.device.registration;

import kotlin.text.StringsKt;

/**
 * The check AliyunPushConfig makes on each vendor credential it requires.
 */
public final class PushCredentials {
    private PushCredentials() {
    }

    /** A credential is usable when it is set and not blank. */
    public static boolean isUsable(String value) {
        return value != null && !StringsKt.isBlank(value);
    }
}
