package app.download;

import app.push.service.PushSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public final PushSession owner;

    public int label;

    public Object result;

    public ExecuteContinuation(PushSession pushSession, Continuation continuation) {
        super(continuation);
        this.owner = pushSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption before handleEvent is re-entered with a null
        // event.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
