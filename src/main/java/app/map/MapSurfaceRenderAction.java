/*
 * Repeats a showMapStatus call with the captured state, nearbyActive flag, horizontal flag and
 * click handler, using the Composer passed to invoke.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapSurfaceRenderAction implements Function2 {
    public final MapScreenState state;
    /**
     * nearbyActive fills the same Boolean slot of showMapStatus that MapScreenContent fills with
     * the locating value.
     */
    public final boolean nearbyActive;
    public final boolean horizontal;
    /**
     * onNearbyClick is passed in the position where MapScreenContent passes onLocate.
     */
    public final Function0 onNearbyClick;

    public MapSurfaceRenderAction(MapScreenState state, boolean nearbyActive, boolean horizontal,
    		Function0 onNearbyClick, int changed) {
        this.state = state;
        this.nearbyActive = nearbyActive;
        this.horizontal = horizontal;
        this.onNearbyClick = onNearbyClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	    Composer composer = (Composer)composerArg;
	    // The changed value is always updateChangedFlags(393), whatever is passed to invoke.
	    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(393);
	    NearbyMapScreenKt.showMapStatus(this.state, this.nearbyActive, this.horizontal, this.onNearbyClick,
	       composer, changedFlags);
	    return Unit.INSTANCE;
    }
}
