/*
 * Holds the resume value and label for AssetDownloadWorker.doWork while it is suspended.
 * invokeSuspend sets the label's top bit to mark a resumption and calls doWork again with this
 * object.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import cn.weldarix.android.feature.download.AssetDownloadWorker;

public final class WorkerContinuation
	extends ContinuationImpl {

    public final AssetDownloadWorker worker;
    public Object result;
    public int label;

    public WorkerContinuation(
        AssetDownloadWorker worker,
        ContinuationImpl completion
    ) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
