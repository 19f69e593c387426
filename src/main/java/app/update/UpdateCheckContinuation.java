/*
 * Holds the suspension state of UpdateChecker.check: the resume result, the step label and a saved
 * version code. Each resume sets label's sign bit and calls check again with this object.
 */
package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCheckContinuation extends ContinuationImpl {
    public int currentVersionCode;
    public int label;
    public Object result;
    public final UpdateChecker checker;

    public UpdateCheckContinuation(UpdateChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.checker.check(0, this);
    }
}
