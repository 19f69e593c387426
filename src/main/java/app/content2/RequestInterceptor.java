package app.content2;

import androidx.datastore.preferences.protobuf.k_2;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.http2.ConnectionShutdownException;

import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;

/**
 * Mode 0 checks the host against AllowedHosts, mode 1 runs the request and response exchange, and
 * any other value accepts a single fixed host.
 */
public final class RequestInterceptor implements Interceptor {
    public final int mode;

    public RequestInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    // Only HTTPS requests on port 443 to an allowed host may proceed.
                    Request request = chain.request();
                    HttpUrl url = (HttpUrl) request.url();
                    Intrinsics.checkNotNullParameter(url, "url");
                    // Locale.ROOT keeps lowercasing independent of the device locale, so the host
                    // lookup cannot differ between locales.
                    String lowerCase = url.host().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // All three must hold: an HTTPS request on any port other than 443 is rejected
                    // even for a listed host.
                    if (!url.isHttps() || url.port() != 443 || !AllowedHosts.allowedHosts.contains(lowerCase)) {
                        throw new k_2("Content request host is not allowed: " + url.redact());
                    }
                    return chain.proceed(request);
                }
                case 1: {
                    Exchange pushChannelManager = ((RealInterceptorChain) chain).getExchange$okhttp();
                    Intrinsics.checkNotNull(pushChannelManager);
                    RealCall httpCall = (RealCall) pushChannelManager.getCall$okhttp();
                    ExchangeCodec codec = (ExchangeCodec) pushChannelManager.codec;
                    RealConnection connection = (RealConnection) pushChannelManager.getConnection$okhttp();
                    Request httpRequest = chain.request();
                    RequestBody requestBody = (RequestBody) httpRequest.body();
                    // Taken before the headers are written and later stored as
                    // sentRequestAtMillis.
                    long currentTimeMillis = System.currentTimeMillis();
                    Response.Builder responseBuilder = null;
                    IOException sendRequestException = null;
                    // A failure while sending the request may be deferred so that the response can still be read.
                    try {
                        try {
                            codec.writeRequestHeaders(httpRequest);
                        } catch (IOException e) {
                            pushChannelManager.trackFailure(e);
                            throw e;
                        }
                        if (HttpMethod.permitsRequestBody((String) httpRequest.method()) && requestBody != null) {
                            // With "Expect: 100-continue" the headers are flushed and an early
                            // reply is awaited; a non-null builder means the server answered and
                            // the body is not sent.
                            if ("100-continue".equalsIgnoreCase(((Headers) httpRequest.headers()).get("Expect"))) {
                                try {
                                    codec.flushRequest();
                                } catch (IOException e) {
                                    pushChannelManager.trackFailure(e);
                                    throw e;
                                }
                                responseBuilder = pushChannelManager.readResponseHeaders(true);
                            } else {
                                responseBuilder = null;
                            }
                            if (responseBuilder == null) {
                                Intrinsics.checkNotNull(requestBody);
                                long contentLength = requestBody.contentLength();
                                Sink sink = codec.createRequestBody(httpRequest, contentLength);
                                Exchange.RequestBodySink bodySink = pushChannelManager.new RequestBodySink(sink, contentLength);
                                RealBufferedSink bufferedOutput = new RealBufferedSink(bodySink);
                                requestBody.writeTo(bufferedOutput);
                                // Closing the buffered output flushes the remaining bytes through
                                // the body sink.
                                bufferedOutput.close();
                            } else {
                                httpCall.messageDone$okhttp(pushChannelManager, true, false, null);
                                // The body was never sent, so a connection that is not multiplexed
                                // takes no further exchanges.
                                if (!connection.isMultiplexed$okhttp()) {
                                    codec.getConnection().noNewExchanges$okhttp();
                                }
                            }
                        } else {
                            httpCall.messageDone$okhttp(pushChannelManager, true, false, null);
                        }
                        try {
                            codec.finishRequest();
                        } catch (IOException e) {
                            pushChannelManager.trackFailure(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // Unrecoverable errors, and errors while the exchange is not busy, fail at
                        // once; otherwise the send error is held so the server's response can
                        // still be read.
                        if (e instanceof ConnectionShutdownException) {
                            throw e;
                        }
                        if (!pushChannelManager.getHasFailure$okhttp()) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = pushChannelManager.readResponseHeaders(false);
                            Intrinsics.checkNotNull(responseBuilder);
                        }
                        responseBuilder.setRequest$okhttp(httpRequest);
                        responseBuilder.setHandshake$okhttp(connection.handshake());
                        responseBuilder.setSentRequestAtMillis$okhttp(currentTimeMillis);
                        responseBuilder.setReceivedResponseAtMillis$okhttp(System.currentTimeMillis());
                        Response response = responseBuilder.build();
                        int code = response.code();
                        // Informational responses are skipped in favour of the next one.
                        if (code == 100 || (102 <= code && code < 200)) {
                            Response.Builder continueBuilder = pushChannelManager.readResponseHeaders(false);
                            Intrinsics.checkNotNull(continueBuilder);
                            continueBuilder.setRequest$okhttp(httpRequest);
                            continueBuilder.setHandshake$okhttp(connection.handshake());
                            continueBuilder.setSentRequestAtMillis$okhttp(currentTimeMillis);
                            continueBuilder.setReceivedResponseAtMillis$okhttp(System.currentTimeMillis());
                            response = continueBuilder.build();
                            code = response.code();
                        }
                        Response.Builder finalBuilder = response.newBuilder();
                        RealResponseBody responseBody;
                        try {
                            String contentType = response.header("Content-Type");
                            long length = codec.reportedContentLength(response);
                            Source source = codec.openResponseBodySource(response);
                            Exchange.ResponseBodySource bodySource = pushChannelManager.new ResponseBodySource(source, length);
                            responseBody = new RealResponseBody(contentType, length, new RealBufferedSource(bodySource));
                        } catch (IOException e) {
                            pushChannelManager.trackFailure(e);
                            throw e;
                        }
                        finalBuilder.setBody$okhttp(responseBody);
                        Response result = finalBuilder.build();
                        // "Connection: close" on either the request or the response stops new
                        // exchanges on this connection.
                        if ("close".equalsIgnoreCase(((Headers) result.request().headers()).get("Connection")) || "close".equalsIgnoreCase(result.header("Connection"))) {
                            codec.getConnection().noNewExchanges$okhttp();
                        }
                        // 204 and 205 must carry no body; a positive length fails, while a missing
                        // body (-1) passes.
                        if (code == 204 || code == 205) {
                            ResponseBody body = result.body();
                            if ((body != null ? body.contentLength() : -1L) > 0L) {
                                ResponseBody lengthBody = result.body();
                                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (lengthBody != null ? Long.valueOf(lengthBody.contentLength()) : null));
                            }
                        }
                        return result;
                    } catch (IOException e) {
                        // When reading also fails, the earlier send error wins and the read error
                        // is attached to it as suppressed.
                        if (sendRequestException != null) {
                            ExceptionsKt.addSuppressed(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
                default: {
                    Request request2 = chain.request();
                    HttpUrl url2 = (HttpUrl) request2.url();
                    Intrinsics.checkNotNullParameter(url2, "url");
                    String lowerCase2 = url2.host().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (!url2.isHttps() || url2.port() != 443 || !lowerCase2.equals("www.sample-app.example")) {
                        throw new k_2("更新请求主机不在白名单内：" + url2.redact());
                    }
                    return chain.proceed(request2);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
