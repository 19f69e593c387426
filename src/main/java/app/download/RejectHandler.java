/*
 * Serves as the onCancellation handler when a continuation is resumed with a NetworkResponse. If
 * the waiting coroutine was cancelled and the value cannot be delivered, the rejected response is
 * closed. The throwable and context arguments are checked for null but otherwise ignored.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class RejectHandler implements Function3 {
    public static final RejectHandler INSTANCE = new RejectHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        NetworkResponse networkResponse = (NetworkResponse) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        Intrinsics.checkNotNullParameter(th, "<unused var>");
        Intrinsics.checkNotNullParameter(networkResponse, "rejected");
        Intrinsics.checkNotNullParameter(coroutineContext, "<unused var>");
        networkResponse.close();
        return Unit.INSTANCE;
    }
}
