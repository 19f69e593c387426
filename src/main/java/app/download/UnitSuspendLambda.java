package app.download;

public final class UnitSuspendLambda
	extends ra.i_2
	implements za.c_2 {

    public UnitSuspendLambda(int i, pa.c_2 completion) {
        super(i, completion);
    }

    @Override
    public final pa.c_2 create(
        pa.c_2 completion
    ) {
        // Always uses arity 1, whatever this instance was built with.
        return new UnitSuspendLambda(1, completion);
    }

    @Override
    public final Object invoke(Object o) {
        UnitSuspendLambda lambda = (UnitSuspendLambda)
            create((pa.c_2) o);
        la.y_2 unit = la.y_2.a;
        // Runs a fresh copy, discards the body's result and always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        qa.a_2 coroutineState =
            qa.a_2.COROUTINE_SUSPENDED;
        oc.d_2.O(o);
        return la.y_2.a;
    }
}
