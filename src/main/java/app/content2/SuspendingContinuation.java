package app.content2;

import source.RemoteContentSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int index;
    public final RemoteContentSource stateMachine;

    public SuspendingContinuation(RemoteContentSource source, Continuation continuation) {
        super(continuation);
        this.stateMachine = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchPage it is resuming this continuation, not starting a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.fetchPage(0, this);
    }
}
