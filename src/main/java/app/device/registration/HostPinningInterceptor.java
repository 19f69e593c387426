package app.device.registration;

import ab.l_2;
import http.c0_2;
import http.q_2;
import http.r_2;
import http.y_2;
import lc.e_2;

// 只放行发往固定主机 443 端口、且不带用户信息的 HTTPS 请求
public final class HostPinningInterceptor implements r_2 {
    @Override
    public final c0_2 a(e_2 chain) {
        try {
            y_2 request = chain.e;
            q_2 url = (q_2) request.b;
            // A request passes only if url.j is set, the host matches exactly, the port is 443 and
            // url.b and url.c are both empty. Anything else throws.
            if (url.j && l_2.a(url.d, "service.example") && url.e == 443 && url.b.length() == 0 && url.c.length() == 0) {
                return chain.b(request);
            }
            throw new androidx.datastore.preferences.protobuf.k_2();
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
