package app.device.registration;

import android.app.NotificationManager;

/**
 * Importance of a push notification channel, as NotificationManager counts it.
 */
public enum PushChannelImportance {
    DEFAULT(NotificationManager.IMPORTANCE_DEFAULT);

    public final int level;

    PushChannelImportance(int level) {
        this.level = level;
    }
}
