package app.media2;

import http.v_2;
import http.w_2;

/**
 * HTTP 客户端配置。
 */
public final class HttpClientHolder implements HttpClientProvider {

    public static final w_2 DEFAULT_CLIENT;
    public final w_2 client;

    static {
        // 共享客户端，关闭两个重定向开关
        v_2 builder = new v_2();
        builder.h = false;
        builder.i = false;
        DEFAULT_CLIENT = new w_2(builder);
    }

    /**
     * Every instance stores the one shared DEFAULT_CLIENT, so the builder settings above apply to
     * all of them.
     */
    public HttpClientHolder() {
        ab.l_2.e("client", DEFAULT_CLIENT);
        this.client = DEFAULT_CLIENT;
    }
}
