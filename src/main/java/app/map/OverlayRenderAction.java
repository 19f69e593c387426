package app.map;

import app.coroutine.j0_2;

/**
 * Two renderers share one class. content holds a MapScreenState for kind 0 and a za.e_2 for kind
 * 1.
 */
public final class OverlayRenderAction implements za.e_2 {
    public final int kind;
    public final boolean enabled;
    public final Object content;

    /**
     * Kind 1 forwards to s6.u_2.F with the click content.
     */
    public OverlayRenderAction(boolean previewVisible, za.e_2 onClick, int changed) {
        this.kind = 1;
        this.enabled = previewVisible;
        this.content = onClick;
    }

    public OverlayRenderAction(MapScreenState state, boolean previewVisible, int changed) {
        this.kind = 0;
        this.enabled = previewVisible;
        this.content = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        j0_2 composer2 = (j0_2)composer;
        int changed1;
        // Kind 0 casts content to MapScreenState, so it relies on the state constructor having
        // been used.
        switch(this.kind) {
        	case 0:
        	 changed1 = j0.r_2.D(57);
        	  NearbyMapScreenKt.showAccidentSection((MapScreenState)this.content, this.enabled, composer2, changed1);
        	  break;
        	default:
        	  changed1 = j0.r_2.D(1);
        	  s6.u_2.F(this.enabled, (za.e_2)this.content, composer2, changed1);
        	  break;
        }

        return la.y_2.a;
    }
}
