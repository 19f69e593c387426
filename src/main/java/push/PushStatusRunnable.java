/*
 * Runs the channel switch once the service is initialised. Kind 0 asks for the channel on and any
 * other kind for off, and both start with a vip status check through the helper.
 */
package push;

import pushsdk.PushCallback;

public final class PushStatusRunnable implements Runnable {
  public final int kind;

  public final CloudPushServiceImpl service;
  public final PushCallback callback;

  public PushStatusRunnable(
      CloudPushServiceImpl service,
      PushCallback callback,
      int kind) {
    this.kind = kind;
    this.service = service;
    this.callback = callback;
  }

  @Override
  public final void run() {
    int kind = this.kind;

    CloudPushServiceImpl service = this.service;

    switch (kind) {
      case 0:
        {
          CloudPushServiceHelper helper = service.helper;
          helper.getClass();
          // The kinds are swapped here: SwitchStatusCallback kind 1 turns the channel on and kind
          // 0 turns it off.
          CloudPushServiceHelper.checkVipPushStatus(new SwitchStatusCallback(helper, this.callback, 1));

          return;
        }
      default:
        {
          CloudPushServiceHelper helper = service.helper;
          helper.getClass();
          CloudPushServiceHelper.checkVipPushStatus(new SwitchStatusCallback(helper, this.callback, 0));
          return;
        }
    }
  }
}
