/*
 * Continuation state for RemoteContentSource.fetchPage. It stores the result it is resumed with,
 * then re-enters fetchPage with itself so the suspended call carries on.
 */
package app.content2;

import source.RemoteContentSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int sinceRevision;
    public final RemoteContentSource source;

    public SuspendingContinuation(RemoteContentSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return source.fetchPage(0, this);
    }
}
