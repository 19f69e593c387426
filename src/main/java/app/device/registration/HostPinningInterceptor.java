package app.device.registration;

import app.content2.HostNotAllowedException;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// 只放行发往固定主机 443 端口、且不带用户信息的 HTTPS 请求
public final class HostPinningInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            HttpUrl url = (HttpUrl) request.url();
            // A request passes only if url.isHttps() is set, the host matches exactly, the port is 443 and
            // url.username() and url.password() are both empty. Anything else throws.
            if (url.isHttps() && Intrinsics.areEqual(url.host(), "service.example") && url.port() == 443 && url.username().length() == 0 && url.password().length() == 0) {
                return chain.proceed(request);
            }
            throw new HostNotAllowedException();
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, without wrapping.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
