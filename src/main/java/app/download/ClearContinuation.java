/*
 * Continuation that keeps AssetSyncManager.deleteFiles's state between resumptions, holding the
 * value it is resumed with and its step label.
 */
package app.download;

import app.compose.ComposeBridge;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation
	extends ContinuationImpl {

    public final AssetSyncManager owner;
    public Object result;
    public int label;

    public ClearContinuation(
        AssetSyncManager owner,
        ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Setting the label's top bit marks the following call as a resumption, not a fresh start.
        label |= Integer.MIN_VALUE;
        // Resumes deleteFiles with this object. The suspension marker passes through, and a
        // finished value is wrapped in Result.
        Object outcome = AssetSyncManager.deleteFiles(
            owner, null, this
        );
        return outcome ==
            CoroutineSingletons.COROUTINE_SUSPENDED ?
                outcome :
                ComposeBridge.boxResult(outcome);
    }
}
