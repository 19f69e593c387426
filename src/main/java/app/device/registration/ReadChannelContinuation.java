package app.device.registration;

import ra.c_2;

/**
 * Suspension state for DeviceRegistrationClient.runRequest.
 */
public final class ReadChannelContinuation extends c_2 {
    public Object result;
    public int label;
    public final DeviceRegistrationClient owner;

    public ReadChannelContinuation(DeviceRegistrationClient owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry passes null as the first argument. The resume value is kept in result.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRequest(null, this);
    }
}
