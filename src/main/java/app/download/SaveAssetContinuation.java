/*
 * Stores the locals of FileRepository.saveAsset across each suspension: the asset, the target and
 * temporary files, refs, the response, a handle and a resource. invokeSuspend saves the resumed
 * value, sets the sign bit of label, and calls saveAsset again with null arguments so the method
 * restores its state from these fields.
 */
package app.download;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;
import app.asset.Asset;
import java.io.Closeable;
import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveAssetContinuation extends ContinuationImpl {
    public Asset asset;
    public File file;
    public File tempFile;
    public Ref.ObjectRef guard;
    public Ref.IntRef reader;
    public NetworkResponse response;
    public DisposableHandle sink;
    public Closeable resource;
    public Object result;
    public int label;
    public final FileRepository owner;

    public SaveAssetContinuation(FileRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileRepository.saveAsset(this.owner, null, null, this);
    }
}
