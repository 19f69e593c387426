package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showMapPreviewHeader (kind 0) with the captured flag.
 */
public final class ControlSwitchAction implements Function2 {
    public final int kind;
    public final boolean showAllKinds;

    public ControlSwitchAction(int changed, int kind, boolean nearbyEnabled) {
        this.kind = kind;
        this.showAllKinds = nearbyEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    int wrapped;

	    Composer composer2 = (Composer)composer;
	    // Kind 0 calls showMapPreviewHeader.
	    switch(this.kind) {
	    	case 0:
	    	  wrapped = RecomposeScopeImplKt.updateChangedFlags(1);
	    	  NearbyMapScreenKt.showMapPreviewHeader(showAllKinds, composer2, wrapped);
	    	  break;
	    }
	
	    return Unit.INSTANCE;
    }
}
