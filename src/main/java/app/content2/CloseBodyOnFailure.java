package app.content2;

import app.codec.MediaElementHandler;

import core.Unit;

import functions.TriFunction;

import http.HttpBody;

import runtime.Intrinsics;

import scope.ExecutionContext;

/**
 * Closes the body passed as the second argument; the cause and the context are only null-checked.
 */
public final class CloseBodyOnFailure implements TriFunction {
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
                HttpBody body = (HttpBody) obj2;
                ExecutionContext context = (ExecutionContext) obj3;
                Intrinsics.checkParameterNotNull("<unused var>", cause);
                Intrinsics.checkParameterNotNull("lateBody", body);
                Intrinsics.checkParameterNotNull("<unused var>", context);
                // Any exception from close() is swallowed so this failure path never throws.
                try {
                    body.close();
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause2 = (Throwable) obj;
                HttpBody body2 = (HttpBody) obj2;
                ExecutionContext context2 = (ExecutionContext) obj3;
                Intrinsics.checkParameterNotNull("<unused var>", cause2);
                Intrinsics.checkParameterNotNull("lateBody", body2);
                Intrinsics.checkParameterNotNull("<unused var>", context2);
                MediaElementHandler.closeQuietly(body2, null);
                return Unit.INSTANCE;
            }
        }
    }
}
