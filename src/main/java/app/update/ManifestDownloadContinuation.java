/*
 * Holds the suspension state of ManifestDownloader.download. Each resume stores the incoming
 * result, marks label and calls download again with this same object.
 */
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
    public final ManifestDownloader downloader;

    public ManifestDownloadContinuation(ManifestDownloader downloader, ContinuationImpl continuation) {
        super(continuation);
        this.downloader = downloader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value or failure handed in on resume so the re-entered download can read it.
        this.result = result;
        // ORs in Integer.MIN_VALUE, setting only the sign bit of label and leaving its lower step
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.download(this);
    }
}
