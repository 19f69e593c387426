package app.map;

import app.coroutine.j0_2;

/**
 * Re-invokes showMapStatus with the captured arguments.
 */
public final class MapSurfaceRenderAction implements za.e_2 {
    public final MapScreenState state;
    public final boolean followUser;
    public final boolean showMarkers;
    public final za.a_2 onAction;

    public MapSurfaceRenderAction(MapScreenState state, boolean followUser, boolean showMarkers,
    		za.a_2 onAction, int kind) {
        this.state = state;
        this.followUser = followUser;
        this.showMarkers = showMarkers;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    j0_2 composer2 = (j0_2)composer;
	    // The changed value is always D(393), whatever is passed to invoke.
	    int changed1 = j0.r_2.D(393);
	    NearbyMapScreenKt.showMapStatus(this.state, this.followUser, this.showMarkers, this.onAction,
	       composer2, changed1);
	    return la.y_2.a;
    }
}
