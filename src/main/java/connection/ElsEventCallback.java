/*
 * Receives connection lifecycle events from the native layer and keeps the client's AgooManager in
 * step with them. Every event is dropped once the client's open flag is false. A connect starts
 * AGOO device registration on a new thread, and a disconnect clears the connected flag. A close
 * maps the native reason, disconnects through ConnectionManager and resets the manager to
 * UNINITIALIZED. For failure reasons it then reports once to the pending init callback and clears
 * that callback.
 */
package connection;

import android.content.Context;

import app.agoo.AgooManager;
import app.agoo.AgooRegisterTask;
import app.agoo.AgooState;
import app.meta.AppMetaReader;

import kotlin.NoWhenBranchMatchedException;

import errors.ElsErrors;

import logging.Logger;

import push.InitCallback;

import result.PushResult;

import status.StatusUtils;

import uniffi.els.UniElsCloseReason;
import uniffi.els.UniEventCallback;

/**
 * Callback for ELS connection events.
 */
public final class ElsEventCallback implements UniEventCallback {

    public final ElsClient client;

    public ElsEventCallback(ElsClient client) {
        this.client = client;
    }

    @Override
    public final void onConnecting() {
        if (!client.isOpen.get()) {
            return;
        }
        AgooManager.logger.info("ELS connection connecting...");
    }

    @Override
    public final void onConnected() {
        if (!client.isOpen.get()) {
            return;
        }

        AgooManager agooManager = client.manager;
        Logger logger = AgooManager.logger;

        logger.info("ELS connection established, starting AGOO device registration...");

        // Start AGOO device registration
        Context appContext = AppMetaReader.appContext;
        // Registration cannot proceed without an app context. The manager is reset, and the
        // pending init callback, if any, receives the noContext failure. Clearing the callback
        // afterwards stops any later report from reaching it.
        if (appContext == null) {
            logger.error("Context is null, cannot register AGOO device");
            agooManager.state = AgooState.UNINITIALIZED;
            agooManager.connected.set(false);
            InitCallback callback = agooManager.initCallback;
            if (callback != null) {
                PushResult error = ElsErrors.noContext;
                callback.onFailure(error.getCode(), error.getMessage());
            }
            agooManager.initCallback = null;
            return;
        }

        // Registration runs off the callback thread, on a new thread for each connected event.
        new Thread(new AgooRegisterTask(agooManager, appContext, 0)).start();
    }

    @Override
    public final void onDisconnected(String reason) {
        if (!client.isOpen.get()) {
            return;
        }
        AgooManager agooManager = client.manager;
        AgooManager.logger.warn("ELS connection disconnected: " + reason);
        
        // Reset connection state
        agooManager.connected.set(false);
    }

    @Override
    public final void onClosed(UniElsCloseReason reason) {
        if (!client.isOpen.get()) {
            return;
        }
        
        // Maps the native close reason onto ConnectionState. Any unlisted reason throws instead of
        // being ignored.
        ConnectionState closeReason;
        switch (reason) {
            case USER:
                closeReason = ConnectionState.CLOSED_BY_USER;
                break;
            case INVALID_DEVICE_ID:
                closeReason = ConnectionState.INVALID_DEVICE_ID;
                break;
            case BLACK_LIST_DEVICE_ID:
                closeReason = ConnectionState.BLACK_DEVICE_ID;
                break;
            case KICKED_OUT:
                closeReason = ConnectionState.KICKED_OUT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        
        // Runs for every mapped reason, including a user close, before the AgooManager state is
        // reset.
        ConnectionManager.getInstance().disconnect();
        
        AgooManager agooManager = client.manager;
        Logger logger = AgooManager.logger;
        
        logger.info("ELS connection closed: " + closeReason);
        
        // Reset connection state
        agooManager.connected.set(false);
        agooManager.state = AgooState.UNINITIALIZED;
        
        // Handle specific close reasons - different failures for different causes
        PushResult error = null;
        switch (closeReason) {
            // A user close sets no error, so the init callback is left in place.
            case CLOSED_BY_USER:
                logger.info("Connection closed by user");
                break;
            case BLACK_DEVICE_ID:
                logger.warn("Device ID is blacklisted");
                error = ElsErrors.blacklistedDeviceId;
                break;
            case KICKED_OUT:
                logger.warn("Duplicated device ID, kicked out");
                error = ElsErrors.duplicatedDeviceId;
                break;
            case INVALID_DEVICE_ID:
                logger.warn("InvalidDeviceId received, regenerating utdid locally...");
                // Regenerate the utdid locally
                android.content.Context context = AppMetaReader.appContext;
                if (context != null) {
                    // Regeneration is only attempted when a context exists. The invalidDeviceId
                    // error is reported whether or not it succeeds, and also when there is no
                    // context.
                    boolean success = StatusUtils.regenerateUtdid(context);
                    if (success) {
                        logger.info("Utdid regenerated, will take effect on next cold start");
                    } else {
                        logger.error("Failed to regenerate utdid");
                    }
                }
                error = ElsErrors.invalidDeviceId;
                break;
            default:
                break;
        }
        
        // Reports at most once, because the callback is cleared right after use.
        if (error != null && agooManager.initCallback != null) {
            agooManager.initCallback.onFailure(error.getCode(), error.getMessage());
            agooManager.initCallback = null;
        }
    }
}
