package app.device.registration;

import ra.c_2;

/**
 * Suspension state for DeviceRegistrationClient.registerDevice.
 */
public final class SendEventContinuation extends c_2 {
    public Object result;
    public int label;
    public final DeviceRegistrationClient owner;

    public SendEventContinuation(DeviceRegistrationClient owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry always passes null, null and false ahead of this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerDevice(null, null, false, this);
    }
}
