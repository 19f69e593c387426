// Stand-in for the Aliyun push SDK's notification intent actions.
package com.alibaba.sdk.android.push.oldagoo;

public final class NotificationActions {
    /** A tap on a push notification, delivered to NotificationActionService. */
    public static final String CLICK = "com.alibaba.sdk.android.push.oldagoo.NOTIFICATION_CLICK";

    private NotificationActions() {
    }
}
