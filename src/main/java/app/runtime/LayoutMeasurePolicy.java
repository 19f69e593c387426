package app.runtime;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.collections.MapsKt;

import o.f1_2;

public final class LayoutMeasurePolicy implements MeasurePolicy {
    public static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();
    public static final f1_2 fallback = new f1_2(17);

    @Override
    public final MeasureResult d(MeasureScope scope, List list, long constraints) {
        // The children in list are never measured. The size comes only from the constraints, and
        // the shared fallback is passed as the last argument.
        return scope.layout(t2.a_2.h(constraints), t2.a_2.g(constraints), MapsKt.emptyMap(), fallback);
    }
}
