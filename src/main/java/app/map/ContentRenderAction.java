package app.map;

import app.coroutine.j0_2;

import v1.h0_2;

/**
 * One class for two renderers. Which fields hold what depends on the constructor used.
 */
public final class ContentRenderAction implements za.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final z0.m_2 modifier;

    /**
     * Kind 1: first is the click handler, second the content, third the context.
     */
    public ContentRenderAction(l1.a_2 onClick, z0.m_2 toggleable, z0.d_2 content, h0_2 context, int changed) {
        this.kind = 1;
        this.first = onClick;
        this.modifier = toggleable;
        this.second = content;
        this.third = context;
    }

    /**
     * Kind 0: first, second and third hold the state, controls and surface.
     */
    public ContentRenderAction(MapScreenState state, GatewayState controls, za.c_2 surface, z0.m_2 modifier, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = controls;
        this.third = surface;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    int wrapped;

	    j0_2 composer2 = (j0_2)composer;
	    // The casts below must match the constructor that set kind, or they throw
	    // ClassCastException.
	    switch(this.kind) {
	    	case 0:
	    	  wrapped = j0.r_2.D(73);
	    	  NearbyMapScreenKt.showNearbyContent((MapScreenState)this.first, (GatewayState)this.second, (za.c_2)this
	       .third, this.modifier, composer2, wrapped);
	    	  break;
	    	default:
	    	  wrapped = j0.r_2.D(25017);
	    	  q.n_2.a((l1.a_2)this.first, this.modifier, (z0.d_2)this.second, (h0_2)this.third, composer2,
	       wrapped);
	    	  break;
	    }
	
	    return la.y_2.a;
    }
}
