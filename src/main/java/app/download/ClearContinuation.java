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
        ContinuationImpl uiState
    ) {
        super(uiState);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        // Resumes deleteFiles with this object. The suspension marker passes through, and a
        // finished value is wrapped in Result.
        Object a = AssetSyncManager.deleteFiles(
            owner, null, this
        );
        return a ==
            CoroutineSingletons.COROUTINE_SUSPENDED ?
                a :
                ComposeBridge.boxResult(a);
    }
}
