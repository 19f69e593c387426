package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ob.g0_2;

/**
 * Suspension state for g0_2.c.
 */
public final class FetchDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final g0_2 owner;

    public FetchDeviceContinuation(g0_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resume value and sets label's sign bit, then re-enters with null.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
