package app.download;

public final class ClearContinuation
	extends ra.c_2 {

    public final AssetSyncManager owner;
    public Object result;
    public int label;

    public ClearContinuation(
        AssetSyncManager owner,
        ra.c_2 uiState
    ) {
        super(uiState);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        // Resumes fetchAsset with this object. The suspension marker passes through, and a
        // finished value is wrapped in la.m_2.
        Object a = AssetSyncManager.fetchAsset(
            owner, null, this
        );
        return a ==
            qa.a_2.COROUTINE_SUSPENDED ?
                a :
                new la.m_2(a);
    }
}
