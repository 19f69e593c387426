/*
 * Suspension state for PushConfigFetcher.fetchPushConfig: invokeSuspend saves the resumed result,
 * sets the top bit of label and calls fetchPushConfig again with a null first argument and this
 * continuation.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.push.config.PushConfigFetcher;

public final class FetchPushConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PushConfigFetcher owner;

    public FetchPushConfigContinuation(PushConfigFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPushConfig(null, this);
    }
}
