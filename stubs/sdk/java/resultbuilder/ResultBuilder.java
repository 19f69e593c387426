// Stand-in for the Aliyun push SDK's result builder.
package resultbuilder;

import result.PushResult;

public final class ResultBuilder {
    private final String code;
    public String message;
    public String action;

    public ResultBuilder(String code) {
        this.code = code;
    }

    public PushResult build() {
        return new PushResult(code, message, action);
    }
}
