package app.device.registration;

import app.push.service.PushChannelManager;
import ra.c_2;

/**
 * Suspension state for PushChannelManager.awaitCallback.
 */
public final class ResolveRouteContinuation extends c_2 {
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public ResolveRouteContinuation(PushChannelManager owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value and sets label's sign bit before re-entering with this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitCallback(null, this);
    }
}
