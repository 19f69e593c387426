package app.content2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * Closes the body passed as the second argument; the cause and the context are only null-checked.
 */
public final class CloseBodyOnFailure implements Function3 {
    public final int index;

    /**
     * The second argument is ignored.
     */
    public CloseBodyOnFailure(int i, Object obj) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                Throwable cause = (Throwable) obj;
                ResponseBody body = (ResponseBody) obj2;
                CoroutineContext context = (CoroutineContext) obj3;
                Intrinsics.checkNotNullParameter(cause, "<unused var>");
                Intrinsics.checkNotNullParameter(body, "lateBody");
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                // Any exception from close() is swallowed so this failure path never throws.
                try {
                    body.close();
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause2 = (Throwable) obj;
                ResponseBody body2 = (ResponseBody) obj2;
                CoroutineContext context2 = (CoroutineContext) obj3;
                Intrinsics.checkNotNullParameter(cause2, "<unused var>");
                Intrinsics.checkNotNullParameter(body2, "lateBody");
                Intrinsics.checkNotNullParameter(context2, "<unused var>");
                CloseableKt.closeFinally(body2, null);
                return Unit.INSTANCE;
            }
        }
    }
}
