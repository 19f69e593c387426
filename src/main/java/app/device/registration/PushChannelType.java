package app.device.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of push notification; key is what a notification's "type" extra holds, the id of the
 * notification channel it is shown on (PushNotificationChannels).
 */
public enum PushChannelType {
    NEW_SIGHTINGS("spidey_new_sightings"),
    LIVE_EVENTS("spidey_live_events"),
    CONTENT_UPDATES("spidey_content_updates");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;

    PushChannelType(String key) {
        this.key = key;
    }
}
