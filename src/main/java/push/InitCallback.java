/*
 * Relays the result of one step back to whoever started it, and kind decides what outer, payload
 * and context hold. Kinds 0 and 1 follow a channel rollback after a failed vip switch, and both
 * outcomes end in onFailure of the caller's callback when one exists. Kind 2 forwards to the
 * caller's callback, and on success it also sends the app-start report. Any other kind finishes an
 * ELS init by filling a one-slot result array and releasing a ResultLatch.
 */
package push;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import app.meta.AppMetaReader;
import cn.weldarix.android.WeldaRixApplication;
import latch.ResultLatch;
import logging.Logger;
import pusherrors.PushErrors;
import result.PushResult;
import pushsdk.PushCallback;
import resultbuilder.ResultBuilder;
import vippush.AppStartCallback;
import vippush.ElsInitializer;
import vippush.ElsLogger;
import vippush.ElsResult;
import vippush.VipPushClient;
import vippush.VipRequestTask;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class InitCallback implements PushCallback {
  /**
   * Selects the branch in both callbacks and so fixes how the three Object fields are cast.
   */
  public final int kind;
  public final Object outer;
  public final Object payload;
  public final Object context;

  public InitCallback(Object outer, Object payload, Object context, int kind) {
    this.kind = kind;
    this.outer = outer;
    this.payload = payload;
    this.context = context;
  }

  @Override
  public final void onFailure(String errorCode, String errorMessage) {
    int kind = this.kind;
    Object payload = this.payload;
    Object outer = this.outer;
    switch (kind) {
      case 0:
        {
          // outer is the VipPushCallback that began the rollback; two target hops reach the
          // SwitchStatusCallback that holds the caller's callback.
          PushCallback cb = ((SwitchStatusCallback)
                  ((VipPushCallback) ((VipPushCallback) outer).target).target)
              .callback;
          // The rollback itself failed, so its own code and message are reported instead of the
          // original error.
          if (cb != null) cb.onFailure(errorCode, errorMessage);

          return;
        }
      case 1:
        {
          PushCallback cb = ((SwitchStatusCallback)
                  ((VipPushCallback) ((VipPushCallback) outer).target).target)
              .callback;
          if (cb != null) cb.onFailure(errorCode, errorMessage);

          return;
        }
      case 2:
        {
          ((PushCallback) payload).onFailure(errorCode, errorMessage);
          return;
        }
      default:
        {
          ElsLogger elsLogger = ElsLogger.instance;
          StringBuilder sb = new StringBuilder("ELS agoo errorcode:");
          sb.append(errorCode);
          sb.append(";errorMsg:");
          sb.append(errorMessage);
          elsLogger.debug(sb.toString());
          // payload is a one-element array used as an out-parameter, and its slot is written
          // before the latch is released.
          ElsResult[] results = (ElsResult[]) payload;
          ResultBuilder builder = PushErrors.remoteError.withCode(errorCode);
          builder.message = errorMessage;
          builder.action = "els_register";
          PushResult result = builder.build();
          results[0] = new ElsResult(0, result);
          ((ResultLatch) this.context).release();
          return;
        }
    }
  }

  @Override
  public final void onSuccess(String response) {
    int kind = this.kind;
    Object context = this.context;
    Object payload = this.payload;
    Object outer = this.outer;
    switch (kind) {
      case 0:
        {
          // The rollback went through; the original failure is still reported.
          PushCallback cb = ((SwitchStatusCallback)
                  ((VipPushCallback) ((VipPushCallback) outer).target).target)
              .callback;

          if (cb != null) {

            // payload and context carry the original error code and message of the failed switch,
            // captured when the rollback began.
            cb.onFailure((String) payload, (String) context);
          }
          return;
        }
      case 1:
        {
          PushCallback cb = ((SwitchStatusCallback)
                  ((VipPushCallback) ((VipPushCallback) outer).target).target)
              .callback;

          if (cb != null) {

            cb.onFailure((String) payload, (String) context);
          }
          return;
        }
      case 2:
        {
          ((PushCallback) payload).onSuccess(response);
          // After forwarding, outer is the service and context is the application whose default
          // preferences hold the launch mark.
          CloudPushServiceHelper helper = ((CloudPushServiceImpl) outer).helper;
          WeldaRixApplication application = (WeldaRixApplication) context;
          helper.getClass();
          VipPushClient.getInstance().getClass();
          Logger logger = VipPushClient.logger;
          // The app start is reported at most once per calendar day.
          Calendar lastLaunch = Calendar.getInstance();
          // A missing mark reads as 0, the epoch, whose year differs from the current one, so a
          // first launch sends the report.
          lastLaunch.setTimeInMillis(
              PreferenceManager.getDefaultSharedPreferences(application)
                  .getLong("KEY_LAUNCH_MARK", 0L));
          Calendar now = Calendar.getInstance();
          // The year is compared too, so the same day-of-year in a later year counts as a new day.
          if (lastLaunch.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
              && lastLaunch.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            logger.warn("onAppStart has already sent today");
          } else {
            logger.info("onAppStart");
            Object lock = VipRequestTask.lock;
            Context requestContext = VipPushClient.context;
            Logger metaLogger = AppMetaReader.logger;
            AppStartCallback appStartCallback = new AppStartCallback();
            AsyncTask task =
                new VipRequestTask(
                    requestContext, "https://mpush-api.aliyun.com/active", appStartCallback);
            // Setup failures are handled with a null callback, so the caller's callback hears
            // nothing about the report.
            try {
              HashMap params = VipPushClient.createParams();
              params.put("VipRequestType", String.valueOf(1208));
              VipPushClient.addCommonParams(params);
              task.execute(new Map[] {params});
            } catch (VipRequestException e) {
              VipPushClient.handleRequestError(e, "/active", null);
            }
          }
          return;
        }
      default:
        {
          ElsLogger elsLogger = ElsLogger.instance;
          elsLogger.debug("ELS agoo init success, agooDeviceId=" + response);

          ((ElsInitializer) outer).state = 2;
          ElsResult[] results = (ElsResult[]) payload;
          PushResult success = PushErrors.success;
          results[0] = new ElsResult(0, success);
          ((ResultLatch) context).release();
          return;
        }
    }
  }
}
