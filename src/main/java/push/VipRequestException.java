/*
 * Checked throwable raised during vip request setup; callers catch it and pass it to
 * VipPushClient.handleRequestError.
 */
package push;

public final class VipRequestException extends Throwable {
  public VipRequestException(String msg) {
      super(msg);
  }
}
