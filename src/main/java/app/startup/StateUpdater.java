package app.startup;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kinds 0 and 3 set false, 1 and 4 set true, and 2 clears to null. kind 5 wraps the stored
 * function in LazyListIntervalContent, and any other kind calls the stored function and returns its result.
 */
public final class StateUpdater implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState target = this.state;
        switch (this.kind) {
            case 0:
                target.setValue(Boolean.FALSE);
                return unit;
            case 1:
                target.setValue(Boolean.TRUE);
                return unit;
            case 2:
                target.setValue(null);
                return unit;
            case 3:
                target.setValue(Boolean.FALSE);
                return unit;
            case 4:
                target.setValue(Boolean.TRUE);
                return unit;
            case 5:
                return new LazyListIntervalContent((Function1) target.getValue());
            default:
                return (LazyListItemProvider) ((Function0) target.getValue()).invoke();
        }
    }
}
