/*
 * Holds a suspended registerPushToken call; on resume, invokeSuspend keeps the value in result,
 * marks label and calls registerPushToken again with this object as its continuation.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for DeviceRegistrationClient.registerPushToken.
 */
public final class RegisterPushTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRegistrationClient owner;

    public RegisterPushTokenContinuation(DeviceRegistrationClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry always passes null, null and false ahead of this object.
        this.result = result;
        // Setting the sign bit flags the call as a resumed one, as in the other continuations
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerPushToken(null, null, false, this);
    }
}
