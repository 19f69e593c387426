// Stand-in for the Aliyun push SDK's result constants of the ELS channel.
package codes;

import result.PushResult;

public final class ResultCodes {
    private ResultCodes() {
    }

    public static final PushResult SUCCESS = new PushResult("SUCCESS", "success", null);
    public static final PushResult ELS_CONNECTION_ERROR = new PushResult("ELS_CONNECTION_ERROR", "ELS connection error", null);
    public static final PushResult ELS_INTERNAL_ERROR = new PushResult("ELS_INTERNAL_ERROR", "ELS internal error", null);
}
