package app.runtime;

import java.util.List;

import ma.t_2;

import o.f1_2;

import v1.e0_2;
import v1.f0_2;
import v1.g0_2;

public final class LayoutMeasurePolicy implements e0_2 {
    public static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();
    public static final f1_2 fallback = new f1_2(17);

    @Override
    public final f0_2 d(g0_2 scope, List list, long constraints) {
        // The children in list are never measured. The size comes only from the constraints, and
        // the shared fallback is passed as the last argument.
        return scope.S(t2.a_2.h(constraints), t2.a_2.g(constraints), t_2.a, fallback);
    }
}
