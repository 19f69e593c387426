/*
 * Gives every holder the same OkHttpClient, built once in the static block with both redirect
 * switches off.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * HTTP 客户端配置。
 */
public final class HttpClientHolder implements HttpClientProvider {

    public static final OkHttpClient DEFAULT_CLIENT;
    public final OkHttpClient client;

    static {
        // 共享客户端，关闭两个重定向开关
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With both switches off, a 3xx response reaches the caller as it is instead of being
        // followed. HttpResponse exposes its Location header for that case.
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        DEFAULT_CLIENT = new OkHttpClient(builder);
    }

    public HttpClientHolder() {
        Intrinsics.checkNotNullParameter(DEFAULT_CLIENT, "client");
        this.client = DEFAULT_CLIENT;
    }
}
