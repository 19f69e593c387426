package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class ApprovalMapRecomposeLambda implements Function2 {
    /**
     * This captures the arguments for recomposing the approval map. The j value selects the case.
     */
    public ApprovalMapRecomposeLambda(ArrayList arraylist, MapViewport nearbystate, Function1 callback, Modifier modifier, int i, int j) {
        this.j = j;
        items = arraylist;
        holder = nearbystate;
        this.callback = callback;
        $modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Both cases make the same call, with 1 as the last argument.
        switch (j) {
            case 0:
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showApprovalMap(items, holder, callback, $modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags(1));
                break;

            default:
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showApprovalMap(items, holder, callback, $modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public final int j;
    public final ArrayList items;
    public final MapViewport holder;
    public final Function1 callback;
    public final Modifier $modifier;
}
