/*
 * Recomposition callback for the approval map: as a Function2 taking a Composer and changed flags,
 * it calls showApprovalMap again with the markers, viewport, approval-number callback and modifier
 * it captured.
 */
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
     * The changed argument is not stored. j only picks a switch branch, and both branches make the
     * same call.
     */
    public ApprovalMapRecomposeLambda(ArrayList markers, MapViewport viewport, Function1 onApprovalNumber, Modifier modifier, int changed, int j) {
        this.j = j;
        this.markers = markers;
        this.viewport = viewport;
        this.onApprovalNumber = onApprovalNumber;
        $modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (j) {
            case 0:
                composer = (Composer) composer;
                ((Integer) changed).intValue();
                // The incoming changed value is unboxed but not used; the flags passed on are
                // always updateChangedFlags(1), whatever the caller sent.
                NearbyMapScreenKt.showApprovalMap(markers, viewport, onApprovalNumber, $modifier, ((Composer) (composer)), RecomposeScopeImplKt.updateChangedFlags(1));
                break;

            default:
                composer = (Composer) composer;
                ((Integer) changed).intValue();
                NearbyMapScreenKt.showApprovalMap(markers, viewport, onApprovalNumber, $modifier, ((Composer) (composer)), RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Function2 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }

    public final int j;
    public final ArrayList markers;
    public final MapViewport viewport;
    public final Function1 onApprovalNumber;
    public final Modifier $modifier;
}
