package app.download;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * The kind field only changes how d handles a result. h, i and j act the same for every kind.
 */
public final class ResponseCallback implements gc.e_2, wc.g_2 {
    public final int kind;
    public final lb.g_2 continuation;

    public ResponseCallback(lb.g_2 cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    @Override
    public void d(wc.d_2 call, wc.o0_2 callResult) {
        switch (this.kind) {
            case 1: {
                boolean isSuccessful = callResult.a.i();
                lb.g_2 cancellableContinuation = this.continuation;
                if (isSuccessful) {
                    Object body = callResult.b;
                    // A successful call with a null body fails with la.f. The message names the
                    // declaring class and method taken from the request's wc.r_2 tag.
                    if (body == null) {
                        gc.y_2 request = call.w();
                        Object cast = wc.r_2.class.cast(((Map) request.f).get(wc.r_2.class));
                        ab.l_2.b(cast);
                        wc.r_2 invocation = (wc.r_2) cast;
                        Class declaringClass = invocation.a;
                        Method method = invocation.c;
                        cancellableContinuation.resumeWith(oc.d_2.k(new la.f("Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null")));
                    } else {
                        cancellableContinuation.resumeWith(body);
                    }
                } else {
                    // A non-success response fails the continuation with the whole result wrapped
                    // in an exception.
                    cancellableContinuation.resumeWith(oc.d_2.k(new com.google.crypto.tink.shaded.protobuf.r0_2(callResult)));
                }
                return;
            }
            case 2: {
                boolean isSuccessful = callResult.a.i();
                lb.g_2 cancellableContinuation = this.continuation;
                if (isSuccessful) {
                    // Kind 2 passes the body through even when it is null.
                    cancellableContinuation.resumeWith(callResult.b);
                } else {
                    cancellableContinuation.resumeWith(oc.d_2.k(new com.google.crypto.tink.shaded.protobuf.r0_2(callResult)));
                }
                return;
            }
            default:
                // The default kind hands over the raw result, successful or not, for the caller to
                // inspect.
                this.continuation.resumeWith(callResult);
                return;
        }
    }

    @Override
    public void h(wc.d_2 call, Throwable th) {
        switch (this.kind) {
            case 1:
                this.continuation.resumeWith(oc.d_2.k(th));
                return;
            case 2:
                this.continuation.resumeWith(oc.d_2.k(th));
                return;
            default:
                this.continuation.resumeWith(oc.d_2.k(th));
                return;
        }
    }

    @Override
    public void i(kc.i_2 httpCall, gc.c0_2 httpResponse) {
        NetworkResponse networkResponse = new NetworkResponse(httpCall, httpResponse);
        RejectHandler rejectHandler = RejectHandler.INSTANCE;
        // RejectHandler closes this response whenever it is invoked, so the body stream does not
        // stay open.
        this.continuation.j(networkResponse, rejectHandler);
    }

    @Override
    public void j(kc.i_2 httpCall, IOException iOException) {
        // Fails the continuation through oc.d_2.k, as the failure paths in d and h do.
        this.continuation.resumeWith(oc.d_2.k(iOException));
    }
}
