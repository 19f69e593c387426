/*
 * Continuation for PermissionFlow.awaitDecision. On resume it saves the value in result, sets the
 * sign bit of state, and calls awaitDecision again with two nulls and itself, returning that
 * result unchanged.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.Mutex;

public final class StateSuspendContinuation extends ContinuationImpl {
    public final PermissionFlow owner;
    public Function0 action;
    public Object result;
    public int state;
    public PreparedPushGraph pending;
    public Mutex mutex;

    public StateSuspendContinuation(PermissionFlow owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        return owner.awaitDecision(null, null, this);
    }
}
