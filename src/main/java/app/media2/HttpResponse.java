/*
 * Wraps an OkHttp Response. The constructor copies the status code, Location header, body length
 * and media type into fields, and exposes the body as an InputStream. Closing the wrapper closes
 * the underlying response, which also ends that stream.
 */
package app.media2;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.Closeable;
import java.io.InputStream;

/**
 * HTTP 响应包装：状态码、Location、长度、类型与响应体流。
 */
public final class HttpResponse implements Closeable {

    public final Response response;
    public final InputStream body;
    public final long contentLength;
    public final int code;
    public final String location;
    public final String mediaType;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.location = response.header("Location");
        ResponseBody responseBody = response.body();
        // The value is -1 when there is no body; OkHttp also reports -1 when the length is
        // unknown.
        this.contentLength = responseBody != null ? responseBody.contentLength() : -1L;
        MediaType contentType = null;
        // Null when there is no body or no Content-Type; otherwise the full media type string,
        // parameters included.
        this.mediaType = (responseBody == null || (contentType = responseBody.contentType()) == null) ? null : contentType.toString();
        // Null when the response has no body, so readers must check it before use.
        this.body = responseBody != null ? responseBody.source().inputStream() : null;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Closing the OkHttp response releases its body and connection.
        this.response.close();
    }
}
