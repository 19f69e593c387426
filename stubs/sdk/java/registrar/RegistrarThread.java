// Stand-in for the Aliyun push SDK's registrar worker: message 1 registers now, message 2 is the retry after a
// failure; pending holds the callback and registrar the outcome goes to.
package registrar;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.connection.ConnectionTask;
import app.meta.AppMetaReader;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;
import com.alibaba.sdk.android.push.oldagoo.RegisterAttempt;
import codes.ResultCodes;
import kotlin.Pair;
import result.PushResult;
import vippush.ElsInitializer;
import vippush.ElsResult;

public final class RegistrarThread extends HandlerThread {
    static final int MSG_REGISTER = 1;
    static final int MSG_RETRY = 2;
    static final long RETRY_DELAY_MS = 60_000L;

    public volatile Pair pending;
    public Handler handler;

    RegistrarThread(Pair pending) {
        super("push-registrar");
        this.pending = pending;
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper(), this::handle);
    }

    private boolean handle(Message message) {
        handler.removeMessages(MSG_RETRY);
        ElsResult outcome = ElsInitializer.getInstance().init(AppMetaReader.appContext);
        PushResult status = outcome.result;
        if (status == ResultCodes.SUCCESS) {
            // A success reports the device id the push service handed out.
            status = new PushResult(status.getCode(), SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId(), "register");
        } else {
            handler.sendEmptyMessageDelayed(MSG_RETRY, RETRY_DELAY_MS);
        }
        RegisterResult result = new RegisterResult(status);
        new Handler(Looper.getMainLooper()).post(new ConnectionTask(new RegisterAttempt(this), null, result, 5));
        return true;
    }
}
