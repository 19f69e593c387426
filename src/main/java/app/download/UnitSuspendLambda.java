/*
 * Suspend lambda with no work of its own. invoke builds a fresh copy for the given continuation,
 * runs it and returns Unit. invokeSuspend only rethrows a failed result passed in and otherwise
 * finishes with Unit. create always passes arity 1, whatever arity the instance was built with.
 */
package app.download;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda
	extends SuspendLambda
	implements Function1<Object, Object> {

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(
        Continuation completion
    ) {
        return new UnitSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object o) {
        UnitSuspendLambda lambda = (UnitSuspendLambda)
            create((Continuation) o);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineState =
            CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
