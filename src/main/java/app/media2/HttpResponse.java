package app.media2;

import http.c0_2;
import http.e0_2;
import http.s_2;

import java.io.Closeable;
import java.io.InputStream;

/**
 * HTTP 响应包装：状态码、Location、长度、类型与响应体流。
 */
public final class HttpResponse implements Closeable {

    public final c0_2 response;
    public final InputStream body;
    public final long contentLength;
    public final int code;
    public final String location;
    public final String mediaType;

    public HttpResponse(c0_2 response) {
        this.response = response;
        this.code = response.d;
        this.location = c0_2.b(response, "Location");
        e0_2 responseBody = response.g;
        // This is -1 when there is no body; otherwise it is whatever the body reports.
        this.contentLength = responseBody != null ? responseBody.b() : -1L;
        s_2 contentType = null;
        // mediaType is null when either the body or its content type is missing.
        this.mediaType = (responseBody == null || (contentType = responseBody.i()) == null) ? null : contentType.a;
        // The stream is null when the response has no body. Code, headers and length are all read
        // here in the constructor.
        this.body = responseBody != null ? responseBody.k().f0() : null;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        this.response.close();
    }
}
