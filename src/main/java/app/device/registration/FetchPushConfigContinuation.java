package app.device.registration;

import app.push.config.PushConfigFetcher;

/**
 * Suspension state for PushConfigFetcher.fetchPushConfig.
 */
public final class FetchPushConfigContinuation extends ra.c_2 {
    public Object result;
    public int label;
    public final PushConfigFetcher owner;

    public FetchPushConfigContinuation(PushConfigFetcher owner, pa.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into result and label gets the sign bit. The call then re-enters
        // with a null first argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPushConfig(null, this);
    }
}
