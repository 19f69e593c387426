// Stand-in for the Aliyun push SDK's device registrar: registers on its own worker thread through the ELS
// channel init, tries again when the network comes back or a minute after a failure, and hands each outcome
// to app.connection.ConnectionTask (its default kind) on the main thread.
package registrar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.meta.AppMetaReader;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;
import kotlin.Pair;
import logging.Logger;
import push.InitCallback;

public final class PushRegistrar {
    public static volatile PushRegistrar instance;
    public static final Logger LOGGER = new Logger("PushRegistrar");

    public boolean registered;
    public boolean registering;
    public RegistrarThread workerThread;
    public BroadcastReceiver receiver;

    public void register(InitCallback callback) {
        synchronized (PushRegistrar.class) {
            if (registered) {
                String deviceId = SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId();
                callback.onSuccess(deviceId == null ? "" : deviceId);
                return;
            }
            if (registering) {
                workerThread.pending = new Pair<>(callback, this);
                return;
            }
            registering = true;
            workerThread = new RegistrarThread(new Pair<>(callback, this));
            workerThread.start();
            RegistrarThread thread = workerThread;
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    thread.handler.sendEmptyMessage(RegistrarThread.MSG_REGISTER);
                }
            };
            Context context = AppMetaReader.appContext;
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            workerThread.handler.sendEmptyMessage(RegistrarThread.MSG_REGISTER);
        }
    }
}
