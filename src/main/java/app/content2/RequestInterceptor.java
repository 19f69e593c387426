/*
 * OkHttp interceptor whose behaviour depends on mode. Mode 0 passes only HTTPS requests on port
 * 443 to a host in AllowedHosts. Mode 1 performs the server exchange itself, and any other mode
 * allows one fixed host. Rejected requests throw HostNotAllowedException before the chain
 * proceeds, so nothing is sent. Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.content2;

import java.io.IOException;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.CallServerInterceptor;

public final class RequestInterceptor implements Interceptor {
    public final int mode;

    public RequestInterceptor(int mode) {
        this.mode = mode;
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
                    // Lowercasing with Locale.ROOT lets a host such as API.Content-Service.example
                    // match its lowercase set entry whatever the device locale.
                    String host = url.host().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                    // All three checks must pass, so plain http on port 80, or https on port 8443,
                    // is rejected even for a listed host.
                    if (!url.isHttps() || url.port() != 443 || !AllowedHosts.allowedHosts.contains(host)) {
                        // redact() drops user info and everything after the host, which keeps
                        // paths and query strings out of the message.
                        throw new HostNotAllowedException("Content request host is not allowed: " + url.redact());
                    }
                    return chain.proceed(request);
                }
                case 1:
                    // OkHttp's own request/response exchange (the last interceptor of its chain).
                    return new CallServerInterceptor(false).intercept(chain);
                default: {
                    Request request = chain.request();
                    HttpUrl url = (HttpUrl) request.url();
                    Intrinsics.checkNotNullParameter(url, "url");
                    String host = url.host().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
                    // This is an exact string match, so subdomains of the single allowed host are
                    // rejected.
                    if (!url.isHttps() || url.port() != 443 || !host.equals("www.app-vendor.example")) {
                        throw new HostNotAllowedException("更新请求主机不在白名单内：" + url.redact());
                    }
                    return chain.proceed(request);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
