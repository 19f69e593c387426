// Stand-in for the Aliyun push SDK's outcome of one registration attempt.
package registrar;

import result.PushResult;

public final class RegisterResult {
    public final PushResult status;

    public RegisterResult(PushResult status) {
        this.status = status;
    }
}
