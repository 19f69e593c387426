/*
 * Holds a fixed list of three channel specs, built once in the static block. The ids are prefixed
 * spidey_ and the display names are Chinese; the class has no instance members.
 */
package app.device.registration;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class PushNotificationChannels {
    public static final List defaultChannels;

    static {
        PushNotificationChannelSpec[] elements = {new PushNotificationChannelSpec("spidey_new_sightings", "新目击"), new PushNotificationChannelSpec("spidey_live_events", "现场活动"), new PushNotificationChannelSpec("spidey_content_updates", "内容更新")};
        defaultChannels = CollectionsKt.listOf(elements);
    }

}
