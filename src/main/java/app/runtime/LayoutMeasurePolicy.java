/*
 * A single shared measure policy that ignores its children. It reports a layout sized by
 * ComposeBridge's width and height accessors on the constraints, with no alignment lines.
 */
package app.runtime;

import java.util.List;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import app.compose.ComposeBridge;
import app.compose.JavaMeasurePolicy;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class LayoutMeasurePolicy extends JavaMeasurePolicy {
    public static final LayoutMeasurePolicy INSTANCE = new LayoutMeasurePolicy();
    /**
     * A placement block that places nothing and returns Unit.
     */
    public static final Function1 fallback = placement -> Unit.INSTANCE;

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, Object constraints) {
        return scope.layout(ComposeBridge.constraintsMaxWidth(constraints), ComposeBridge.constraintsMaxHeight(constraints), MapsKt.emptyMap(), fallback);
    }
}
