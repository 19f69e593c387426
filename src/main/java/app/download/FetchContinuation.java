package app.download;

public final class FetchContinuation
	extends ra.c_2 {

    public final AssetSyncManager owner;
    public Object result;
    public int label;

    public FetchContinuation(
        AssetSyncManager owner,
        ra.c_2 uiState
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
        // The suspension marker passes through unwrapped. A finished value is wrapped in la.m_2 so
        // the caller can tell the two apart.
        if (b == qa.a_2
            .COROUTINE_SUSPENDED
        ) {
            return b;
        }
        return new la.m_2(b);
    }
}
