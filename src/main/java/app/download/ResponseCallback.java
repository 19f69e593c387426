/*
 * Bridges OkHttp and Retrofit callbacks to a suspended coroutine by resuming the stored
 * CancellableContinuation. Depending on kind, a Retrofit response becomes a body, a failure or the
 * raw Response. An OkHttp response is wrapped in a NetworkResponse and resumed with RejectHandler,
 * so a response that arrives after cancellation is closed. Every failure resumes the continuation
 * with an exception result.
 */
package app.download;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Invocation;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The kind field only changes how onResponse(retrofit2) handles a result. The two onFailure and
 * onResponse(okhttp3) act the same for every kind.
 */
public final class ResponseCallback implements okhttp3.Callback, retrofit2.Callback {
    public final int kind;
    public final CancellableContinuationImpl continuation;

    public ResponseCallback(CancellableContinuationImpl continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        // Kind 1 requires a non-null body on success and kind 2 allows a null body. Any other
        // kind, including 0, resumes with the whole Response whatever its status.
        switch (this.kind) {
            case 1: {
                boolean isSuccessful = response.raw().isSuccessful();
                CancellableContinuationImpl cancellableContinuation = this.continuation;
                if (isSuccessful) {
                    Object body = response.body();
                    // A successful call with a null body fails with KotlinNullPointerException. The message names the
                    // declaring class and method taken from the request's Invocation tag.
                    if (body == null) {
                        Request request = call.request();
                        Object cast = Invocation.class.cast(request.tag(Invocation.class));
                        // Throws NullPointerException if the request carries no Invocation tag,
                        // instead of resuming the continuation.
                        Intrinsics.checkNotNull(cast);
                        Invocation invocation = (Invocation) cast;
                        Class declaringClass = invocation.service();
                        Method method = invocation.method();
                        cancellableContinuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + declaringClass.getName() + "." + method.getName()
                                + " was null but response body type was declared as non-null")));
                    } else {
                        cancellableContinuation.resumeWith(body);
                    }
                } else {
                    // A status outside 200 to 299, such as 404, becomes an HttpException that
                    // carries the response.
                    cancellableContinuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
            case 2: {
                boolean isSuccessful = response.raw().isSuccessful();
                CancellableContinuationImpl cancellableContinuation = this.continuation;
                if (isSuccessful) {
                    // Resumes with null when a successful response has a null body, because this
                    // kind accepts that.
                    cancellableContinuation.resumeWith(response.body());
                } else {
                    cancellableContinuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
                }
                return;
            }
            default:
                // The status is not checked, so callers of this kind must inspect it themselves.
                this.continuation.resumeWith(response);
                return;
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.kind) {
            case 1:
                this.continuation.resumeWith(ResultKt.createFailure(th));
                return;
            case 2:
                this.continuation.resumeWith(ResultKt.createFailure(th));
                return;
            default:
                this.continuation.resumeWith(ResultKt.createFailure(th));
                return;
        }
    }

    @Override
    public void onResponse(okhttp3.Call httpCall, okhttp3.Response httpResponse) {
        // The body is not read here; the NetworkResponse holds its stream for the resumed
        // coroutine.
        NetworkResponse networkResponse = new NetworkResponse(httpCall, httpResponse);
        RejectHandler rejectHandler = RejectHandler.INSTANCE;
        // If the continuation is already cancelled, RejectHandler receives the NetworkResponse and
        // closes it, so the HTTP response is not left open.
        this.continuation.resume(networkResponse, rejectHandler);
    }

    @Override
    public void onFailure(okhttp3.Call httpCall, IOException iOException) {
        // Fails the continuation through ResultKt.createFailure, as the failure paths in the retrofit2
        // onResponse and onFailure do.
        this.continuation.resumeWith(ResultKt.createFailure(iOException));
    }
}
