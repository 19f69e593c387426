/*
 * Runnable that carries three untyped values and a kind code, and on run casts them to the types
 * that kind needs. Kind 0 hands a key and intent back to MessageRelay.send, which is how a delayed
 * retry resends. Kind 3 starts push registration on a client and creates the shared PushRegistrar
 * singleton on first use. Every other kind finishes a registration attempt. On a success code it
 * marks the registrar done and stops its worker thread and receiver, then it reports the outcome
 * to the pending InitCallback.
 */
package app.connection;

import android.content.Context;
import android.content.Intent;

import pushsdk.PushCallback;

import cn.weldarix.android.WeldaRixApplication;

import codes.ResultCodes;

import com.alibaba.sdk.android.push.oldagoo.RegisterAttempt;

import kotlin.Pair;

import app.meta.AppMetaReader;

import push.InitCallback;
import push.CloudPushServiceImpl;

import registrar.PushRegistrar;
import registrar.RegisterLog;
import registrar.RegisterResult;
import registrar.RegistrarThread;

import result.PushResult;

import util.ContextUtil;

public final class ConnectionTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ConnectionTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ((MessageRelay) target).send((String) payload, (Intent) extra);
            case 3 -> {
                CloudPushServiceImpl client = (CloudPushServiceImpl) target;
                WeldaRixApplication application = (WeldaRixApplication) payload;
                PushCallback registerCallback = (PushCallback) extra;
                // Locking on the client keeps two register calls on the same client from running
                // at once.
                synchronized (client) {
                    CloudPushServiceImpl.log.info("call register");
                    // Double-checked creation: the outer check skips the lock once the registrar
                    // exists, and the inner check under the class lock stops two threads from both
                    // creating it.
                    if (PushRegistrar.instance == null) {
                        synchronized (PushRegistrar.class) {
                            if (PushRegistrar.instance == null) {
                                PushRegistrar.instance = new PushRegistrar();
                            }
                        }
                    }
                    PushRegistrar.instance.register(new InitCallback(client, registerCallback, application, 2));
                }
            }
            default -> {
                RegisterAttempt source = (RegisterAttempt) target;
                // pending pairs the callback to notify (first) with the registrar being registered
                // (second).
                Pair pending = ((RegistrarThread) source.thread).pending;
                Object value = this.payload;
                RegisterResult result = (RegisterResult) this.extra;
                if (value != null) {
                    throw new ClassCastException();
                } else {
                    if (((PushResult) result.status).getCode().equals(ResultCodes.SUCCESS.getCode())) {
                        // This is the same lock as singleton creation, so only one thread at a
                        // time changes the registrar's flags and worker thread.
                        synchronized (PushRegistrar.class) {
                            ((PushRegistrar) pending.getSecond()).registered = true;
                            ((PushRegistrar) pending.getSecond()).registering = false;
                            RegistrarThread thread = ((PushRegistrar) pending.getSecond()).workerThread;
                            // Messages with what 1 and 2 are removed from the worker's handler
                            // before the thread quits, so none are left queued after success.
                            thread.handler.removeMessages(1);
                            thread.handler.removeMessages(2);
                            ((PushRegistrar) pending.getSecond()).workerThread.quit();
                            Context appContext = AppMetaReader.appContext;
                            // The receiver is only unregistered when the stored app context is
                            // available. An unregister failure is logged as a warning and does not
                            // stop the callback below.
                            if (ContextUtil.isAvailable(appContext)) {
                                try {
                                    appContext.unregisterReceiver(((PushRegistrar) pending.getSecond()).receiver);
                                } catch (Exception e) {
                                    PushRegistrar.LOGGER.warn("Fail to unregister broad", e);
                                }
                            }
                        }
                    }
                    InitCallback initCallback = (InitCallback) pending.getFirst();
                    PushResult status = (PushResult) result.status;
                    RegisterLog.LOGGER.info("errorCode:" + status);
                    // The cleanup above needs an exact code match. This choice accepts any code
                    // that contains the success code.
                    if (status.getCode().contains(ResultCodes.SUCCESS.getCode())) {
                        initCallback.onSuccess(status.getMessage());
                    } else {
                        initCallback.onFailure(status.getCode(), status.getMessage());
                    }
                }
            }
        }
    }
}
