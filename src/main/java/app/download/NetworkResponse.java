package app.download;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Wraps an HTTP call and its response. Every field is read once here, and closing this object
 * closes the response.
 */
public final class NetworkResponse implements Closeable {

    public final kc.i_2 call;
    public final gc.c0_2 response;
    public final int statusCode;
    public final String location;
    public final long contentLength;
    public final String contentType;
    public final InputStream bodyStream;

    public NetworkResponse(kc.i_2 call, gc.c0_2 response) {
        this.call = call;
        this.response = response;
        this.statusCode = response.d;
        this.location = gc.c0_2.b(response, "Location");
        gc.e0_2 body = response.g;
        // Without a body, contentLength is -1 and both contentType and bodyStream are null.
        this.contentLength = body != null ? body.b() : -1L;
        gc.s_2 mediaType = body != null ? body.i() : null;
        this.contentType = mediaType != null ? mediaType.a : null;
        this.bodyStream = body != null ? body.k().f0() : null;
    }

    @Override
    public final void close() {
        this.response.close();
    }
}
