package app.update;

import http.e0_2;

import app.codec.MediaElementHandler;

/**
 * Suspension state for readSampleBatch. The fields keep the manifest and signature bodies and
 * bytes across resumptions.
 */
public final class ManifestDownloadContinuation extends ra.c_2 {
    public byte[] manifestBytes;
    public e0_2 manifestBody;
    public Object result;
    public e0_2 signatureBody;
    public int label;
    public final MediaElementHandler handler;

    public ManifestDownloadContinuation(MediaElementHandler mediaElementHandler, ra.c_2 continuation) {
        super(continuation);
        this.handler = mediaElementHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InvalidManifestResponseException {
        this.result = obj;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.handler.readSampleBatch(this);
    }
}
