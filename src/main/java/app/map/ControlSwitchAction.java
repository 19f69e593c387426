package app.map;

import app.coroutine.j0_2;

/**
 * Renders one of two header variants for the same flag, chosen by kind.
 */
public final class ControlSwitchAction implements za.e_2 {
    public final int kind;
    public final boolean showAllKinds;

    public ControlSwitchAction(int changed, int kind, boolean nearbyEnabled) {
        this.kind = kind;
        this.showAllKinds = nearbyEnabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    int wrapped;

	    j0_2 composer2 = (j0_2)composer;
	    // Kind 0 calls showMapPreviewHeader. Every other kind goes to y9.b_2.e.
	    switch(this.kind) {
	    	case 0:
	    	  wrapped = j0.r_2.D(1);
	    	  NearbyMapScreenKt.showMapPreviewHeader(showAllKinds, composer2, wrapped);
	    	  break;
	    	default:
	    	  wrapped = j0.r_2.D(7);
	    	  y9.b_2.e(showAllKinds, composer2, wrapped);
	    	  break;
	    }
	
	    return la.y_2.a;
    }
}
