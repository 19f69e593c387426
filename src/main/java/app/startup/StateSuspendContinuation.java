package app.startup;

import app.continuation.ContinuationStep;
import app.functions.ComposableAction;
import app.push.PushRepository;
import app.sync.Dispatcher;

/**
 * Continuation for owner.awaitDecision: result keeps the resumed value, and the sign bit of state
 * is set before the call is re-entered.
 */
public final class StateSuspendContinuation extends ContinuationStep {
    public final PermissionFlow owner;
    public ComposableAction callback;
    public Object result;
    public int state;
    public PushRepository repository;
    public Dispatcher dispatcher;

    public StateSuspendContinuation(PermissionFlow owner, ContinuationStep continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        // The call's return value is passed back unchanged.
        return owner.awaitDecision(null, null, this);
    }
}
