package app.content2;

import androidx.datastore.preferences.protobuf.k_2;

import app.push.service.PushChannelManager;

import errors.UnrecoverableIOException;

import http.HttpBody;
import http.HttpHeaders;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpResponse;
import http.OutgoingBody;
import http.RequestUrl;
import http.ResponseBuilder;
import http.StreamResponseBody;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.Locale;

import pipeline.HttpCodec;
import pipeline.InterceptorChain;

import requests.RequestMethods;

import runtime.Intrinsics;

import status.ExceptionUtils;

import streams.BufferedInput;
import streams.BufferedOutput;
import streams.DataSink;
import streams.DataSource;

import transport.HttpCall;
import transport.HttpConnection;
import transport.RequestBodySink;
import transport.ResponseBodySource;

/**
 * Mode 0 checks the host against AllowedHosts, mode 1 runs the request and response exchange, and
 * any other value accepts a single fixed host.
 */
public final class RequestInterceptor implements HttpInterceptor {
    public final int mode;

    public RequestInterceptor(int i) {
        this.mode = i;
    }

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            switch (this.mode) {
                case 0: {
                    // Only HTTPS requests on port 443 to an allowed host may proceed.
                    HttpRequest request = chain.request;
                    RequestUrl url = (RequestUrl) request.url;
                    Intrinsics.checkParameterNotNull("url", url);
                    // Locale.ROOT keeps lowercasing independent of the device locale, so the host
                    // lookup cannot differ between locales.
                    String lowerCase = url.host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpressionNotNull("toLowerCase(...)", lowerCase);
                    // All three must hold: an HTTPS request on any port other than 443 is rejected
                    // even for a listed host.
                    if (!url.isHttps || url.port != 443 || !AllowedHosts.allowedHosts.contains(lowerCase)) {
                        throw new k_2("Content request host is not allowed: " + url.toDisplayString());
                    }
                    return chain.proceed(request);
                }
                case 1: {
                    PushChannelManager pushChannelManager = chain.exchange;
                    Intrinsics.checkNotNull(pushChannelManager);
                    HttpCall httpCall = (HttpCall) pushChannelManager.context;
                    HttpCodec codec = (HttpCodec) pushChannelManager.connectionPool;
                    HttpConnection connection = (HttpConnection) pushChannelManager.pushService;
                    HttpRequest httpRequest = chain.request;
                    OutgoingBody requestBody = (OutgoingBody) httpRequest.body;
                    // Taken before the headers are written and later stored as
                    // sentRequestAtMillis.
                    long currentTimeMillis = System.currentTimeMillis();
                    ResponseBuilder responseBuilder = null;
                    IOException sendRequestException = null;
                    // A failure while sending the request may be deferred so that the response can still be read.
                    try {
                        try {
                            codec.writeHeaders(httpRequest);
                        } catch (IOException e) {
                            pushChannelManager.reportFailure(e);
                            throw e;
                        }
                        if (RequestMethods.permitsRequestBody((String) httpRequest.method) && requestBody != null) {
                            // With "Expect: 100-continue" the headers are flushed and an early
                            // reply is awaited; a non-null builder means the server answered and
                            // the body is not sent.
                            if ("100-continue".equalsIgnoreCase(((HttpHeaders) httpRequest.headers).get("Expect"))) {
                                try {
                                    codec.flush();
                                } catch (IOException e) {
                                    pushChannelManager.reportFailure(e);
                                    throw e;
                                }
                                responseBuilder = pushChannelManager.acquireStream(true);
                            } else {
                                responseBuilder = null;
                            }
                            if (responseBuilder == null) {
                                Intrinsics.checkNotNull(requestBody);
                                long contentLength = requestBody.length();
                                DataSink sink = codec.createBodySink(httpRequest, contentLength);
                                RequestBodySink bodySink = new RequestBodySink(pushChannelManager, sink, contentLength);
                                BufferedOutput bufferedOutput = new BufferedOutput(bodySink);
                                requestBody.writeTo(bufferedOutput);
                                // Closing the buffered output flushes the remaining bytes through
                                // the body sink.
                                bufferedOutput.close();
                            } else {
                                httpCall.onMessageDone(pushChannelManager, true, false, null);
                                // The body was never sent, so a connection that is not multiplexed
                                // takes no further exchanges.
                                if (connection.multiplexer == null) {
                                    codec.connection().stopNewExchanges();
                                }
                            }
                        } else {
                            httpCall.onMessageDone(pushChannelManager, true, false, null);
                        }
                        try {
                            codec.finishRequest();
                        } catch (IOException e) {
                            pushChannelManager.reportFailure(e);
                            throw e;
                        }
                    } catch (IOException e) {
                        // Unrecoverable errors, and errors while the exchange is not busy, fail at
                        // once; otherwise the send error is held so the server's response can
                        // still be read.
                        if (e instanceof UnrecoverableIOException) {
                            throw e;
                        }
                        if (!pushChannelManager.busy) {
                            throw e;
                        }
                        sendRequestException = e;
                    }
                    try {
                        if (responseBuilder == null) {
                            responseBuilder = pushChannelManager.acquireStream(false);
                            Intrinsics.checkNotNull(responseBuilder);
                        }
                        responseBuilder.request = httpRequest;
                        responseBuilder.handshake = connection.handshake;
                        responseBuilder.sentRequestAtMillis = currentTimeMillis;
                        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                        HttpResponse response = responseBuilder.build();
                        int code = response.code;
                        // Informational responses are skipped in favour of the next one.
                        if (code == 100 || (102 <= code && code < 200)) {
                            ResponseBuilder continueBuilder = pushChannelManager.acquireStream(false);
                            Intrinsics.checkNotNull(continueBuilder);
                            continueBuilder.request = httpRequest;
                            continueBuilder.handshake = connection.handshake;
                            continueBuilder.sentRequestAtMillis = currentTimeMillis;
                            continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                            response = continueBuilder.build();
                            code = response.code;
                        }
                        ResponseBuilder finalBuilder = response.newBuilder();
                        StreamResponseBody responseBody;
                        try {
                            String contentType = HttpResponse.header(response, "Content-Type");
                            long length = codec.reportedLength(response);
                            DataSource source = codec.openBodySource(response);
                            ResponseBodySource bodySource = new ResponseBodySource(pushChannelManager, source, length);
                            responseBody = new StreamResponseBody(contentType, length, new BufferedInput(bodySource), 1);
                        } catch (IOException e) {
                            pushChannelManager.reportFailure(e);
                            throw e;
                        }
                        finalBuilder.body = responseBody;
                        HttpResponse result = finalBuilder.build();
                        // "Connection: close" on either the request or the response stops new
                        // exchanges on this connection.
                        if ("close".equalsIgnoreCase(((HttpHeaders) result.request.headers).get("Connection")) || "close".equalsIgnoreCase(HttpResponse.header(result, "Connection"))) {
                            codec.connection().stopNewExchanges();
                        }
                        // 204 and 205 must carry no body; a positive length fails, while a missing
                        // body (-1) passes.
                        if (code == 204 || code == 205) {
                            HttpBody body = result.body;
                            if ((body != null ? body.length() : -1L) > 0L) {
                                HttpBody lengthBody = result.body;
                                throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (lengthBody != null ? Long.valueOf(lengthBody.length()) : null));
                            }
                        }
                        return result;
                    } catch (IOException e) {
                        // When reading also fails, the earlier send error wins and the read error
                        // is attached to it as suppressed.
                        if (sendRequestException != null) {
                            ExceptionUtils.addSuppressed(sendRequestException, e);
                            throw sendRequestException;
                        }
                        throw e;
                    }
                }
                default: {
                    HttpRequest request2 = chain.request;
                    RequestUrl url2 = (RequestUrl) request2.url;
                    Intrinsics.checkParameterNotNull("url", url2);
                    String lowerCase2 = url2.host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpressionNotNull("toLowerCase(...)", lowerCase2);
                    if (!url2.isHttps || url2.port != 443 || !lowerCase2.equals("www.sample-app.example")) {
                        throw new k_2("更新请求主机不在白名单内：" + url2.toDisplayString());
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
