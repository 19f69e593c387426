package app.download;

import app.asset.Asset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAssetContinuation extends ContinuationImpl {
    public Asset asset;
    public final AssetRepository owner;

    public int label;

    public Object result;

    public GetAssetContinuation(AssetRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit in label flags a resumed call. The asset field survives suspension inside
        // deleteFiles.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteFiles(null, this);
    }
}
