package app.download;

import app.compose.ComposeBridge;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation
	extends ContinuationImpl {

    public final AssetSyncManager owner;
    public Object result;
    public int label;

    public FetchContinuation(
        AssetSyncManager owner,
        ContinuationImpl completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(
        Object result
    ) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object outcome =
            AssetSyncManager.storeAssets(
                owner, null, this
            );
        // The suspension marker passes through unwrapped. A finished value is wrapped in Result so
        // the caller can tell the two apart.
        if (outcome == CoroutineSingletons
            .COROUTINE_SUSPENDED
        ) {
            return outcome;
        }
        return ComposeBridge.boxResult(outcome);
    }
}
