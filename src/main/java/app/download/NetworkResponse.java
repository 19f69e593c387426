/*
 * Takes a snapshot of an OkHttp response at construction: its status code, Location header,
 * content length, content type and body stream. It keeps the call and the response so that close
 * can release them. When there is no body, the length is -1 and the type and stream are null.
 */
package app.download;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.Closeable;
import java.io.InputStream;

public final class NetworkResponse implements Closeable {

    public final Call call;
    public final Response response;
    public final int statusCode;
    public final String location;
    public final long contentLength;
    public final String contentType;
    public final InputStream bodyStream;

    public NetworkResponse(Call call, Response response) {
        this.call = call;
        this.response = response;
        this.statusCode = response.code();
        this.location = response.header("Location");
        ResponseBody body = response.body();
        this.contentLength = body != null ? body.contentLength() : -1L;
        MediaType mediaType = body != null ? body.contentType() : null;
        this.contentType = mediaType != null ? mediaType.toString() : null;
        this.bodyStream = body != null ? body.source().inputStream() : null;
    }

    @Override
    public final void close() {
        // Closing the response also closes its body, so bodyStream must be fully read before close
        // is called.
        this.response.close();
    }
}
