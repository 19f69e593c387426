/*
 * Holds CacheSweeper.sweepArtifacts's state while it is suspended: the artifact in hand, a list,
 * an iterator and the step label. invokeSuspend records the resume value and re-enters
 * sweepArtifacts with this object.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class CacheSweepContinuation
	extends ContinuationImpl {

    public DownloadArtifactGroup artifact;
    public final CacheSweeper owner;
    public Object result;
    public List iterator;
    public Iterator group;
    public int label;

    public CacheSweepContinuation(
        CacheSweeper owner,
        ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the top bit marks the call as a resumption rather than a fresh start.
        label |= Integer.MIN_VALUE;
        return owner.sweepArtifacts(
            null, this
        );
    }
}
