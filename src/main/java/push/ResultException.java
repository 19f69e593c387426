/*
 * Exception that carries a PushResult and uses the result's detail as its message.
 */
package push;

import result.PushResult;

public final class ResultException extends Exception {
  public final PushResult result;

  public ResultException(PushResult result) {
    super(result.getDetail());
    this.result = result;
  }
}
