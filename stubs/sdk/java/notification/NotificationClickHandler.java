// Stand-in for the Aliyun push SDK's notification click handling: opens what the push message names (an
// activity of the app, else its launch activity) with the message's extras (the JSON object in extra
// "extras", each value as a string extra).
package notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import java.util.Iterator;

import logging.Logger;

public class NotificationClickHandler {
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_ACTIVITY = "activity";
    public static final String EXTRA_EXTRAS = "extras";
    private static final Logger LOG = new Logger("NotificationClick");

    public NotificationClickHandler() {
    }

    public static void handle(Intent intent, Context context, int source) {
        String activity = intent.getStringExtra(EXTRA_ACTIVITY);
        Intent open = activity != null && !activity.isEmpty()
                ? new Intent().setComponent(new ComponentName(context.getPackageName(), activity))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (open == null) {
            LOG.warn("nothing to open for message " + intent.getStringExtra(EXTRA_MESSAGE_ID));
            return;
        }
        try {
            String extras = intent.getStringExtra(EXTRA_EXTRAS);
            if (extras != null) {
                JSONObject values = new JSONObject(extras);
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    open.putExtra(key, values.getString(key));
                }
            }
        } catch (Exception e) {
            LOG.warn("unreadable extras of message " + intent.getStringExtra(EXTRA_MESSAGE_ID), e);
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open);
    }
}
