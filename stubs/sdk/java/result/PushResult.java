// Stand-in for the Aliyun push SDK's result value: a code, a message and the action it came from.
package result;

import resultbuilder.ResultBuilder;

public final class PushResult {
    private final String code;
    private final String message;
    private final String action;

    public PushResult(String code, String message, String action) {
        this.code = code;
        this.message = message;
        this.action = action;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetail() {
        return (action == null ? "" : action + ": ") + code + " " + message;
    }

    /** A builder starting from this result's code and message. */
    public ResultBuilder builder() {
        ResultBuilder builder = new ResultBuilder(code);
        builder.message = message;
        return builder;
    }

    /** A builder for this kind of failure under the code the remote side gave. */
    public ResultBuilder withCode(String remoteCode) {
        ResultBuilder builder = new ResultBuilder(remoteCode);
        builder.message = message;
        return builder;
    }

    @Override
    public String toString() {
        return "PushResult(" + getDetail() + ")";
    }
}
