/*
 * Saves suspension state for PushChannelManager.awaitCallback: invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters awaitCallback with this object and a null first
 * argument.
 */
package app.device.registration;

import app.push.service.PushChannelManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitCallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public AwaitCallbackContinuation(PushChannelManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCallback(null, this);
    }
}
