/*
 * invokeSuspend stores the resumed result in value, sets the top bit of label and calls
 * unregisterInstallation again with this continuation and a null first argument, while fid is kept
 * here across the suspension.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for DeviceRegistrationClient.unregisterInstallation.
 */
public final class UnregisterInstallationContinuation extends ContinuationImpl {
    public String fid;
    public Object value;
    public int label;
    public final DeviceRegistrationClient owner;

    public UnregisterInstallationContinuation(DeviceRegistrationClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unregisterInstallation(null, this);
    }
}
