/*
 * Sends a GET for a URL on a shared OkHttp client and suspends until the response or a failure
 * arrives. fetch links cancellation of the HTTP call to the coroutine and enqueues the call with a
 * kind 0 ResponseCallback. That callback resumes with a NetworkResponse, which the caller must
 * close.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UrlDownloader implements Downloader {
    /**
     * One client is built once and shared by every instance, with builder settings followRedirects
     * and followSslRedirects set to false.
     */
    public static final OkHttpClient SHARED_CLIENT;
    public final Call.Factory callFactory;

    static {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // With redirects off, 3xx responses reach the caller unchanged, and their target is in
        // NetworkResponse.location.
        httpClientBuilder.followRedirects(false);
        httpClientBuilder.followSslRedirects(false);
        SHARED_CLIENT = new OkHttpClient(httpClientBuilder);
    }

    public UrlDownloader() {
        Intrinsics.checkNotNullParameter(SHARED_CLIENT, "callFactory");
        this.callFactory = SHARED_CLIENT;
    }

    public final Object fetch(String url, Continuation continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        Request.Builder httpRequestBuilder = new Request.Builder();
        httpRequestBuilder.url(url);
        httpRequestBuilder.method("GET", null);
        Request request = httpRequestBuilder.build();
        OkHttpClient httpClient = (OkHttpClient) this.callFactory;
        RealCall httpCall = new RealCall(httpClient, request, false);
        // Cancelling the coroutine cancels the in-flight call through the kind 0 CallbackAdapter.
        cancellableContinuation.invokeOnCancellation(new CallbackAdapter(0, httpCall));
        httpCall.enqueue(new ResponseCallback(cancellableContinuation, 0));
        // Returns COROUTINE_SUSPENDED while the call is pending, or the result directly if the
        // callback has already resumed.
        Object result = cancellableContinuation.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
