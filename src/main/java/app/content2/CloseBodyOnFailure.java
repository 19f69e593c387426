/*
 * Callback with three arguments (a throwable, a ResponseBody and a coroutine context) that closes
 * the body and ignores the other two. Closing the body releases the OkHttp resources behind it.
 * The index given at construction decides what happens when close itself fails.
 */
package app.content2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class CloseBodyOnFailure implements Function3 {
    public final int index;

    public CloseBodyOnFailure(int index, Object unused) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.index) {
            case 0: {
                Throwable cause = (Throwable) first;
                ResponseBody body = (ResponseBody) second;
                CoroutineContext context = (CoroutineContext) third;
                // Each argument is checked, so a null one fails here before anything is closed.
                Intrinsics.checkNotNullParameter(cause, "<unused var>");
                Intrinsics.checkNotNullParameter(body, "lateBody");
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                // Index 0 swallows any Exception thrown by close().
                try {
                    body.close();
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) first;
                ResponseBody body = (ResponseBody) second;
                CoroutineContext context = (CoroutineContext) third;
                Intrinsics.checkNotNullParameter(cause, "<unused var>");
                Intrinsics.checkNotNullParameter(body, "lateBody");
                Intrinsics.checkNotNullParameter(context, "<unused var>");
                // closeFinally with a null cause closes the body and lets any exception from close
                // propagate to the caller.
                CloseableKt.closeFinally(body, null);
                return Unit.INSTANCE;
            }
        }
    }
}
