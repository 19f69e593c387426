package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public final FlowOperator owner;

    public int label;

    public Object result;

    public CheckContinuation(FlowOperator flowOperator, Continuation continuation) {
        super(continuation);
        this.owner = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumed call, and collect is re-entered with a null
        // collector.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
