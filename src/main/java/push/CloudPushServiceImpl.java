/*
 * Implements the push service as a process-wide singleton. register and both channel switches go
 * through init: without a context they report a not-initialized failure tagged with the call's
 * name. Otherwise the helper is created on first use and the requested work runs on the calling
 * thread. Turning the channel on or off is delegated to PushStatusRunnable, and registration
 * stores the app key and secret in the security box before the connection task runs.
 */
package push;

import android.content.Context;

import app.connection.ConnectionTask;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import logging.Logger;
import pusherrors.PushErrors;
import result.PushResult;
import pushsdk.PushCallback;
import pushsdk.PushService;
import resultbuilder.ResultBuilder;

public final class CloudPushServiceImpl implements PushService {
  public static final CloudPushServiceImpl INSTANCE = new CloudPushServiceImpl();
  public static final Logger log = new Logger("CloudPushServiceImpl");

  public Context context;
  public CloudPushServiceHelper helper;

  /** Runs the given action if the service has been initialised, otherwise reports an error. */
  public final boolean init(String reason, PushCallback callback, Runnable runnable) {
    if (!(this.context != null)) {
      log.warn("please call PushServiceFactory.init first");

      if (callback != null) {
        ResultBuilder builder = PushErrors.notInitialized.builder();
        builder.action = reason;
        PushResult result = builder.build();

        callback.onFailure(result.getCode(), result.getMessage());
      }
      // Returning false tells the caller that the runnable was skipped; the callback, if given,
      // has already received the failure.
      return false;
    }
    // Created once and then reused, so it keeps the context it was built with even if the context
    // field changes later.
    if (this.helper == null) {
      this.helper = new CloudPushServiceHelper(this.context);
    }
    if (runnable != null) {
      runnable.run();
    }
    return true;
  }

  /** Stores the key and secret, then registers on the registrar's thread; the result reaches callback on the main thread. */
  @Override
  public void register(Context context, String appKey, String appSecret, PushCallback callback) {
    // The application context is taken instead of the caller's, so the connection task does not
    // hold on to an activity.
    Context application = context.getApplicationContext();
    init("register", callback, () -> {
      // Key and secret are written first, and the connection task runs after them on the same
      // thread.
      new SecurityKeySetter(appKey, 0).run();
      new SecurityKeySetter(appSecret, 1).run();
      new ConnectionTask(this, application, callback, 3).run();
    });
  }

  @Override
  public void turnOnPushChannel(PushCallback callback) {
    init("turnOnPushChannel", callback, new PushStatusRunnable(this, callback, 0));
  }

  @Override
  public void turnOffPushChannel(PushCallback callback) {
    init("turnOffPushChannel", callback, new PushStatusRunnable(this, callback, 1));
  }

  @Override
  public String getDeviceId() {
    // Returns null until a context is set, without asking the security box.
    return this.context == null ? null : SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId();
  }
}
