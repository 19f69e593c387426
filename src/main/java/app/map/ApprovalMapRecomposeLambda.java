package app.map;

import app.coroutine.j0_2;

import java.util.ArrayList;

public final class ApprovalMapRecomposeLambda implements za.e_2 {
    /**
     * This captures the arguments for recomposing the approval map. The j value selects the case.
     */
    public ApprovalMapRecomposeLambda(ArrayList arraylist, NearbyState nearbystate, za.c_2 callback, z0.m_2 modifier, int i, int j) {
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
                obj = (j0_2) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showApprovalMap(items, holder, callback, $modifier, ((j0_2) (obj)), j0.r_2.D(1));
                break;

            default:
                obj = (j0_2) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showApprovalMap(items, holder, callback, $modifier, ((j0_2) (obj)), j0.r_2.D(1));
                break;
        }
        return la.y_2.a;
    }

    public final int j;
    public final ArrayList items;
    public final NearbyState holder;
    public final za.c_2 callback;
    public final z0.m_2 $modifier;
}
