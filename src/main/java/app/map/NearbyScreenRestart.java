package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes showNearbyScreen with the captured arguments. */
public final class NearbyScreenRestart implements Function2 {
    public final int changed;
    public final List list;
    public final Function1 onApprovalNumber;

    public NearbyScreenRestart(int changed, List list, Function1 onApprovalNumber) {
        this.changed = changed;
        this.list = list;
        this.onApprovalNumber = onApprovalNumber;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NearbyMapScreenKt.showNearbyScreen(list, onApprovalNumber, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
