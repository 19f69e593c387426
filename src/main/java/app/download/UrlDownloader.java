package app.download;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UrlDownloader implements Downloader {
    /**
     * One client is built once and shared by every instance, with builder fields h and i set to
     * false.
     */
    public static final gc.w_2 SHARED_CLIENT;
    public final gc.d_2 callFactory;

    static {
        gc.v_2 httpClientBuilder = new gc.v_2();
        httpClientBuilder.h = false;
        httpClientBuilder.i = false;
        SHARED_CLIENT = new gc.w_2(httpClientBuilder);
    }

    public UrlDownloader() {
        ab.l_2.e("callFactory", SHARED_CLIENT);
        this.callFactory = SHARED_CLIENT;
    }

    public final Object fetch(String str, SaveAssetContinuation saveAssetContinuation) {
        lb.g_2 cancellableContinuation = new lb.g_2(1, y9.b_2.F(saveAssetContinuation));
        cancellableContinuation.s();
        b6.i_2 httpRequestBuilder = new b6.i_2(1);
        httpRequestBuilder.G(str);
        httpRequestBuilder.v("GET", null);
        gc.y_2 build = httpRequestBuilder.h();
        gc.w_2 httpClient = (gc.w_2) this.callFactory;
        kc.i_2 httpCall = new kc.i_2(httpClient, build);
        // Kind 0 cancels httpCall when invoked. It is attached before the call is enqueued, so it
        // covers the whole request.
        cancellableContinuation.u(new CallbackAdapter(0, httpCall));
        httpCall.d(new ResponseCallback(cancellableContinuation, 0));
        Object result = cancellableContinuation.r();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
