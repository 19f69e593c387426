/*
 * Holds resume state for LazyUtilsKt.awaitWork. invokeSuspend stores the result, sets the sign bit
 * of label, and calls awaitWork again with this continuation so the call can continue where it
 * stopped.
 */
package app.download;

import app.work.runner.LazyUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public ClientContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LazyUtilsKt.awaitWork(null, false, this);
    }
}
