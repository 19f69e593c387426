package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showMapStatus with the captured arguments.
 */
public final class MapSurfaceRenderAction implements Function2 {
    public final MapScreenState state;
    public final boolean followUser;
    public final boolean showMarkers;
    public final Function0 onAction;

    public MapSurfaceRenderAction(MapScreenState state, boolean followUser, boolean showMarkers,
    		Function0 onAction, int kind) {
        this.state = state;
        this.followUser = followUser;
        this.showMarkers = showMarkers;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    Composer composer2 = (Composer)composer;
	    // The changed value is always updateChangedFlags(393), whatever is passed to invoke.
	    int changed1 = RecomposeScopeImplKt.updateChangedFlags(393);
	    NearbyMapScreenKt.showMapStatus(this.state, this.followUser, this.showMarkers, this.onAction,
	       composer2, changed1);
	    return Unit.INSTANCE;
    }
}
