package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.ResponseBody;

/**
 * Suspension state for ManifestDownloader.download. The fields keep the manifest and signature bodies and
 * bytes across resumptions.
 */
public final class ManifestDownloadContinuation extends ContinuationImpl {
    public byte[] manifestBytes;
    public ResponseBody manifestBody;
    public Object result;
    public ResponseBody signatureBody;
    public int label;
    public final ManifestDownloader handler;

    public ManifestDownloadContinuation(ManifestDownloader mediaElementHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = mediaElementHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.handler.download(this);
    }
}
