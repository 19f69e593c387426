// Stand-in for the Aliyun push SDK's error constants of the service calls.
package pusherrors;

import codes.ResultCodes;
import result.PushResult;

public final class PushErrors {
    private PushErrors() {
    }

    public static final PushResult success = ResultCodes.SUCCESS;
    public static final PushResult notInitialized = new PushResult("NOT_INITIALIZED", "please call PushServiceFactory.init first", null);
    public static final PushResult remoteError = new PushResult("REMOTE_ERROR", "remote error", null);
}
