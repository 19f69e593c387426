/*
 * Chains the vip switch steps that follow the status check. Turning off goes from channel off
 * (kind 1) to an unbind request, answered through kind 5 into kind 0, which either reports success
 * or rolls the channel back on. Turning on mirrors this with kinds 3, 6 and 2 and a rollback to
 * off. InitCallback reports the rollback's outcome, while a failed channel switch goes straight to
 * the caller's callback.
 */
package push;

import android.os.AsyncTask;

import app.meta.AppMetaReader;
import app.error.LocationException;
import logging.Logger;
import pushchannel.PushChannelManager;
import pushsdk.PushCallback;
import vippush.VipPushClient;
import vippush.VipRequestTask;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Steps of the bind and unbind flow; kind fixes the role and the type of target. 0 and 2 handle
 * the push-switch result, 1 and 3 the channel switch, 4 resumes a CancellableContinuation, 5 and 6 forward to target.
 */
public final class VipPushCallback implements PushCallback {
  public final int kind;
  public final Object target;

  /**
   * The type of target must match what the branches for this kind cast it to.
   */
  public VipPushCallback(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public VipPushCallback(VipPushClient client, long startTime, PushCallback target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onFailure(String errorCode, String errorMessage) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          // Unbinding failed: turn the channel back on, then report the failure.
          InitCallback initCallback = new InitCallback(this, errorCode, errorMessage, 0);
          // Two hops back reach the SwitchStatusCallback whose owner is the helper that holds the
          // Android context.
          PushChannelManager.getInstance().turnOn(
              ((CloudPushServiceHelper)
                      ((SwitchStatusCallback) ((VipPushCallback) target).target).owner)
                  .context,
              initCallback);

          return;
        }
      case 1:
        {
          // Turning the channel off failed before any unbind request was sent, so no rollback is
          // needed and the failure is reported as is.
          PushCallback cb = ((SwitchStatusCallback) target).callback;
          if (cb != null) {
            cb.onFailure(errorCode, errorMessage);
          }
          return;
        }
      case 2:
        {
          // Binding failed: turn the channel back off, then report the failure.
          InitCallback initCallback = new InitCallback(this, errorCode, errorMessage, 1);
          PushChannelManager.getInstance().turnOff(
              ((CloudPushServiceHelper)
                      ((SwitchStatusCallback) ((VipPushCallback) target).target).owner)
                  .context,
              initCallback);

          return;
        }
      case 3:
        {
          // Turning the channel on failed before any bind request was sent, so the failure is
          // reported as is.
          PushCallback cb = ((SwitchStatusCallback) target).callback;
          if (cb != null) {
            cb.onFailure(errorCode, errorMessage);
          }
          return;
        }
      case 4:
        {
          CancellableContinuation continuation = (CancellableContinuation) target;
          // Resumes only when isActive() returns true.
          if (continuation.isActive()) {
            // Resuming with a failure makes the suspended call throw the LocationException in the
            // waiting coroutine.
            continuation.resumeWith(ResultKt.createFailure(new LocationException("ALIYUN_PUSH_FAILED")));
          }
          return;
        }
      case 5:
        ((VipPushCallback) target).onFailure(errorCode, errorMessage);
        return;
      default:
        ((VipPushCallback) target).onFailure(errorCode, errorMessage);
        return;
    }
  }

  @Override
  public final void onSuccess(String response) {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        {
          // The unbind request succeeded, and the caller's callback receives the server's
          // response.
          PushCallback cb =
              ((SwitchStatusCallback) ((VipPushCallback) target).target).callback;

          if (cb != null) {

            cb.onSuccess(response);
          }
          return;
        }
      case 1:
        {
          VipPushClient client = VipPushClient.getInstance();
          // This kind 0 callback is also the one given to handleRequestError when the request
          // cannot be built or started.
          VipPushCallback cb = new VipPushCallback(0, this);
          client.getClass();
          long startTime = System.currentTimeMillis();

          VipPushClient.logger.info("unbinding vip");
          try {
            Logger metaLogger = AppMetaReader.logger;
            AsyncTask task =
                new VipRequestTask(
                    VipPushClient.context,
                    "https://mpush-api.aliyun.com/push-switch",
                    new VipPushCallback(client, startTime, cb, 5));
            HashMap params = VipPushClient.createParams();
            VipPushClient.addCommonParams(params);
            params.put("VipRequestType", String.valueOf(1203));
            params.put("enable", "false");

            task.execute(new Map[] {params});
          } catch (VipRequestException e) {
            VipPushClient.handleRequestError(e, "/push-switch false", cb);
          }
          return;
        }
      case 2:
        {
          PushCallback cb =
              ((SwitchStatusCallback) ((VipPushCallback) target).target).callback;

          if (cb != null) {

            cb.onSuccess(response);
          }
          return;
        }
      case 3:
        {
          VipPushClient client = VipPushClient.getInstance();
          VipPushCallback cb = new VipPushCallback(2, this);
          client.getClass();
          long startTime = System.currentTimeMillis();

          VipPushClient.logger.info("binding vip push");
          try {
            Logger metaLogger = AppMetaReader.logger;
            AsyncTask task =
                new VipRequestTask(
                    VipPushClient.context,
                    "https://mpush-api.aliyun.com/push-switch",
                    new VipPushCallback(client, startTime, cb, 6));
            HashMap params = VipPushClient.createParams();
            VipPushClient.addCommonParams(params);
            // Same request path as unbinding, but with enable set to true and its own request
            // type.
            params.put("VipRequestType", String.valueOf(1204));
            params.put("enable", "true");

            task.execute(new Map[] {params});
          } catch (VipRequestException e) {
            VipPushClient.handleRequestError(e, "/push-switch true", cb);
          }
          return;
        }
      case 4:
        {
          CancellableContinuation continuation = (CancellableContinuation) target;
          if (continuation.isActive()) {

            // Success resumes with Unit, so the waiting coroutine continues with no value.
            continuation.resumeWith(Unit.INSTANCE);
          }
          return;
        }
      case 5:
        System.currentTimeMillis();
        ((VipPushCallback) target).onSuccess(response);
        return;
      default:
        System.currentTimeMillis();
        ((VipPushCallback) target).onSuccess(response);
        return;
    }
  }
}
