// Stand-in for the Aliyun push SDK's errors of the ELS channel init.
package errors;

import result.PushResult;

public final class ElsErrors {
    private ElsErrors() {
    }

    public static final PushResult noContext = new PushResult("ELS_NO_CONTEXT", "no application context", "els_init");
    public static final PushResult blacklistedDeviceId = new PushResult("ELS_BLACKLISTED_DEVICE_ID", "device id is blacklisted", "els_init");
    public static final PushResult duplicatedDeviceId = new PushResult("ELS_DUPLICATED_DEVICE_ID", "device id used by another connection", "els_init");
    public static final PushResult invalidDeviceId = new PushResult("ELS_INVALID_DEVICE_ID", "device id is invalid", "els_init");
}
