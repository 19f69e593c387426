package app.device.registration;

import ra.c_2;

/**
 * Suspension state for DeviceRegistrationClient.deleteDevice.
 */
public final class ReadMarkerContinuation extends c_2 {
    public String key;
    public Object value;
    public int label;
    public final DeviceRegistrationClient owner;

    public ReadMarkerContinuation(DeviceRegistrationClient owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is stored in value, and label's sign bit is set before re-entry.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteDevice(null, this);
    }
}
