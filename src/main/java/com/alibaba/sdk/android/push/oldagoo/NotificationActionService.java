package com.alibaba.sdk.android.push.oldagoo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import logging.Logger;

import notification.NotificationClickHandler;

/**
 * Started service that passes notification click intents to NotificationClickHandler. onBind
 * returns null, so it cannot be bound.
 */
public class NotificationActionService extends Service {

    private static final Logger LOGGER = new Logger("NotificationActionService");
    NotificationClickHandler listener = new NotificationClickHandler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or an intent with an empty action, falls back to the base Service result
        // without being handled.
        if (intent == null) {
            LOGGER.debug("intent null");
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return super.onStartCommand(intent, flags, startId);
        }
        Logger logger = LOGGER;
        logger.debug("NotificationActionService onStartCommand begin...action=" + action);
        // Only the click action is handled. Everything else goes to the default.
        if (TextUtils.equals(action, NotificationActions.CLICK)) {
            Context applicationContext = getApplicationContext();
            NotificationClickHandler.handle(intent, applicationContext, 0);
            // 2 is Service.START_NOT_STICKY, so if the system kills the service after this
            // command, it does not restart the service for it.
            return 2;
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
