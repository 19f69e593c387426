/*
 * Suspension state for DeviceRegistrationClient.runRequest: invokeSuspend saves the result, sets
 * the top bit of label and re-enters runRequest with a null first argument.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRegistrationClient owner;

    public RunRequestContinuation(DeviceRegistrationClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runRequest(null, this);
    }
}
