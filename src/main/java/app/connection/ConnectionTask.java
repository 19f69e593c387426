package app.connection;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.h0_2;

import callback.RegisterCallback;

import cn.weldarix.android.WeldaRixApplication;

import codes.ResultCodes;

import com.amap.api.col._3sl.bb_2;
import com.amap.api.col._3sl.xe;
import com.amap.api.maps.model.MyTrafficStyle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;

import app.meta.AppMetaReader;

import push.InitCallback;
import push.PushClient;

import registrar.PushRegistrar;
import registrar.RegisterLog;
import registrar.RegisterResult;
import registrar.RegistrarThread;

import kotlin.coroutines.ContinuationInterceptor;

import status.StatusCode;

import util.ContextUtil;

/**
 * One Runnable for several jobs. kind selects the action, and the meaning and cast of target,
 * payload and extra depend on it.
 */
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
            // Retry path scheduled by MessageRelay.scheduleRetry: the send is attempted again with
            // the same key and intent.
            case 0 -> ((MessageRelay) target).send((String) payload, (Intent) extra);
            case 1 -> ((xe) target).l.clear((String) payload, (String) extra);
            case 2 -> {
                try {
                    xe map = (xe) target;
                    // Any failure here is printed and swallowed, so the scheduling thread keeps
                    // running.
                    map.Z.setTrafficStyleWithTexture(map.n, (byte[]) payload, (MyTrafficStyle) extra);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            case 3 -> {
                PushClient client = (PushClient) target;
                WeldaRixApplication application = (WeldaRixApplication) payload;
                RegisterCallback registerCallback = (RegisterCallback) extra;
                // Holding the client's lock keeps register calls on the same client from
                // overlapping.
                synchronized (client) {
                    PushClient.log.info("call register");
                    // Double-checked creation, so only one PushRegistrar is ever assigned even
                    // under concurrent calls.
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
            case 4 -> {
                CancellableContinuation handle = (CancellableContinuation) payload;
                try {
                    // The block runs in the handle's context with ContinuationInterceptor.Key removed. Any
                    // throwable is passed to handle.cancel instead of escaping.
                    BuildersKt.runBlocking(handle.getContext().minusKey(ContinuationInterceptor.Key), new h0_2((RoomDatabase) extra, handle, (Function2) target, null, 11));
                } catch (Throwable e) {
                    handle.cancel(e);
                }
            }
            default -> {
                com.alibaba.sdk.android.push.oldagoo.a_2 source = (com.alibaba.sdk.android.push.oldagoo.a_2) target;
                bb_2 pending = ((RegistrarThread) source.b_3).pending;
                Object value = this.payload;
                RegisterResult result = (RegisterResult) this.extra;
                // A non-null payload is rejected by throwing ClassCastException.
                if (value != null) {
                    throw new ClassCastException();
                } else {
                    if (((StatusCode) result.status).getCode().equals(ResultCodes.SUCCESS.getCode())) {
                        // On success, the registrar's flags, worker thread and receiver are
                        // changed under the same lock used to create it. Pending messages 1 and 2
                        // are removed before the thread quits.
                        synchronized (PushRegistrar.class) {
                            ((PushRegistrar) pending.b).registered = true;
                            ((PushRegistrar) pending.b).registering = false;
                            RegistrarThread thread = ((PushRegistrar) pending.b).workerThread;
                            thread.handler.removeMessages(1);
                            thread.handler.removeMessages(2);
                            ((PushRegistrar) pending.b).workerThread.quit();
                            Context appContext = AppMetaReader.appContext;
                            // The receiver is only unregistered when the app context is available.
                            // Failures are logged as warnings.
                            if (ContextUtil.isAvailable(appContext)) {
                                try {
                                    appContext.unregisterReceiver(((PushRegistrar) pending.b).receiver);
                                } catch (Exception e) {
                                    PushRegistrar.LOGGER.warn("Fail to unregister broad", e);
                                }
                            }
                        }
                    }
                    InitCallback initCallback = (InitCallback) pending.a;
                    StatusCode status = (StatusCode) result.status;
                    RegisterLog.LOGGER.info("errorCode:" + status);
                    // The callback is chosen on whether the code contains the success code, even
                    // when the check above did not match.
                    if (status.getCode().contains(ResultCodes.SUCCESS.getCode())) {
                        initCallback.onSuccess(status.getMessage());
                    } else {
                        initCallback.onFailure(status.getCode(), status.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Shortcut for kind 4, the database transaction job.
     */
    public ConnectionTask(CancellableContinuation payload, RoomDatabase extra, Function2 target) {
        this.kind = 4;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }
}
