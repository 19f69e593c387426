// Stand-in for the Aliyun push SDK's local push channel switch: switches the AGOO channel on or off
// (app.agoo.PushToggleTask) off the main thread and reports on the main thread.
package pushchannel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.agoo.AgooManager;
import app.agoo.PushToggleTask;
import pushsdk.PushCallback;

public final class PushChannelManager {
    private static final PushChannelManager INSTANCE = new PushChannelManager();

    public static PushChannelManager getInstance() {
        return INSTANCE;
    }

    public void turnOn(Context context, PushCallback callback) {
        toggle(context, callback, 0);
    }

    public void turnOff(Context context, PushCallback callback) {
        toggle(context, callback, 1);
    }

    private void toggle(Context context, PushCallback callback, int mode) {
        Handler main = new Handler(Looper.getMainLooper());
        PushCallback onMain = new PushCallback() {
            @Override
            public void onSuccess(String response) {
                main.post(() -> callback.onSuccess(response));
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                main.post(() -> callback.onFailure(errorCode, errorMessage));
            }
        };
        new Thread(new PushToggleTask(AgooManager.getInstance(), context, onMain, mode), "push-channel").start();
    }
}
