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
        ContinuationImpl uiState
    ) {
        super(uiState);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(
        Object result
    ) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Object b =
            AssetSyncManager.storeAssets(
                owner, null, this
            );
        // The suspension marker passes through unwrapped. A finished value is wrapped in Result so
        // the caller can tell the two apart.
        if (b == CoroutineSingletons
            .COROUTINE_SUSPENDED
        ) {
            return b;
        }
        return ComposeBridge.boxResult(b);
    }
}
