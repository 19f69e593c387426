package app.download;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

/**
 * Stateless handler that closes the response it receives. The throwable and the coroutine context
 * are not used.
 */
public final class RejectHandler implements Function3 {
    public static final RejectHandler INSTANCE = new RejectHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        NetworkResponse networkResponse = (NetworkResponse) obj2;
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        ab.l_2.e("<unused var>", th);
        ab.l_2.e("rejected", networkResponse);
        ab.l_2.e("<unused var>", coroutineContext);
        networkResponse.close();
        return Unit.INSTANCE;
    }
}
