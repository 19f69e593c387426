package push;

import android.content.Context;

import logging.Logger;
import pusherrors.PushErrors;
import pushresult.PushResult;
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
    // Without a context nothing runs: callback, if given, gets the not-initialized error tagged
    // with reason, and false is returned.
    if (!(this.context != null)) {
      log.warn("please call PushServiceFactory.init first");

      if (callback != null) {
        ResultBuilder builder = PushErrors.notInitialized.builder();
        builder.action = reason;
        PushResult result = builder.build();

        callback.onFailure(result.getCode(), result.getMessage());
      }
      return false;
    }
    // The helper is built once and reused; runnables read it from the service, so it must exist
    // before they run.
    if (this.helper == null) {
      this.helper = new CloudPushServiceHelper(this.context);
    }
    if (runnable != null) {
      // Runs on the calling thread before init returns.
      runnable.run();
    }
    return true;
  }
}
