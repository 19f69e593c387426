/*
 * Receives the vip status reply and decides whether a switch is needed. Kind 0 aims for off and
 * kind 1 for on: each finishes at once when the reply already names that state, and otherwise asks
 * PushChannelManager to switch, passing a VipPushCallback that carries the next step. Kind 2 wraps
 * the status request and only forwards. In every kind, failures go to the caller's callback when
 * one exists.
 */
package push;

import pushchannel.PushChannelManager;
import pushsdk.PushCallback;
import vippush.VipPushClient;

public final class SwitchStatusCallback implements PushCallback {
  public final int kind;
  public final PushCallback callback;
  /**
   * Holds a CloudPushServiceHelper for kinds 0 and 1, whose context is used for the switch, and
   * the VipPushClient for kind 2.
   */
  public final Object owner;

  public SwitchStatusCallback(CloudPushServiceHelper helper, PushCallback callback, int kind) {
    this.kind = kind;
    this.owner = helper;
    this.callback = callback;
  }

  public SwitchStatusCallback(VipPushClient client, long startTime, PushCallback callback) {
    this.kind = 2;
    this.owner = client;
    this.callback = callback;
  }

  @Override
  public final void onFailure(String errorCode, String errorMessage) {
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        {
          PushCallback cb = this.callback;

          if (cb != null) {

            cb.onFailure(errorCode, errorMessage);
          }

          return;
        }
      case 1:
        {
          PushCallback cb = this.callback;

          if (cb != null) {

            cb.onFailure(errorCode, errorMessage);
          }

          return;
        }
      default:
        {
          VipPushClient client = (VipPushClient) owner;
          client.getClass();
          PushCallback cb = this.callback;
          if (cb != null) {

            cb.onFailure(errorCode, errorMessage);
          }
          return;
        }
    }
  }

  @Override
  public final void onSuccess(String args) {
    int kind = this.kind;
    Object owner = this.owner;
    switch (kind) {
      case 0:
        // Matching is exact and case-sensitive, so any reply other than off triggers the turn-off,
        // and a null reply throws.
        if (args.equals("off")) {

          CloudPushServiceHelper.log.info("already off. return");
          PushCallback cb = this.callback;
          if (cb != null) {

            cb.onSuccess(args);
          }
        } else {
          // VipPushCallback kind 1 sends the unbind request once the channel is off.
          PushChannelManager.getInstance().turnOff(
              ((CloudPushServiceHelper) owner).context,
              new VipPushCallback(1, this));
        }
        return;
      case 1:
        if (args.equals("on")) {

          CloudPushServiceHelper.log.info("already on. return");
          PushCallback cb = this.callback;
          if (cb != null) {

            cb.onSuccess(args);
          }
        } else {
          // VipPushCallback kind 3 sends the bind request once the channel is on.
          PushChannelManager.getInstance().turnOn(
              ((CloudPushServiceHelper) owner).context,
              new VipPushCallback(3, this));
        }
        return;
      default:
        {
          VipPushClient client = (VipPushClient) owner;
          System.currentTimeMillis();
          client.getClass();
          PushCallback cb = this.callback;

          if (cb != null) {

            cb.onSuccess(args);
          }
          return;
        }
    }
  }
}
