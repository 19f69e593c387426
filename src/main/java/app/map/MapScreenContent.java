package app.map;

import app.coroutine.c1_2;
import app.coroutine.j0_2;
import app.coroutine.p1_2;

import u.c0_2;
import u.f0_2;
import u.p0_2;
import u.q0_2;
import u.t0_2;

import x1.x_2;

import y1.d0_2;

/**
 * Lays out the map screen. Kind 0 wraps a kind-1 copy of itself, and kind 1 picks a wide or narrow
 * arrangement.
 */
public final class MapScreenContent implements za.f {
    public final int kind;
    public final MapScreenState state;
    public final GatewayState controls;
    public final za.c_2 surface;
    public final za.a_2 onAction;
    public final c1_2 flagState;

    public MapScreenContent(MapScreenState state, GatewayState controls, za.c_2 surface, za.a_2 onAction,
    		c1_2 flagState, int kind) {
        this.kind = kind;
        this.state = state;
        this.controls = controls;
        this.surface = surface;
        this.onAction = onAction;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object _this, Object composer, Object changed) {
	    int changed2;

	    switch(this.kind) {
	    	case 0:
	    	  // Renders only when composer.O accepts the low bits of changed; otherwise
	    	  // composer.R() runs instead of the body.
	    	  if(((j0_2)composer).O(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 17) != 16)) {
	    	     // The nested instance copies every field but fixes kind to 1, so it always takes
	    	     // the layout branch below.
	    	     f0_2.a(t0_2.c, null, t0.i_2.d(1798868854, new MapScreenContent(this.state, this.controls, this.surface, this.onAction,
	    	    		 this.flagState, 1), (j0_2)composer), ((j0_2)composer), 3078);
	    	  } else {
	    ((j0_2)composer).R();
	    	  }
	    	  return la.y_2.a;
	    	default:
	    u.r_2 scope = (u.r_2)_this;
	    j0_2 composer1 = (j0_2)composer;
	    changed2 = ((Integer)changed).intValue();
	    // When neither bit 2 nor bit 4 is set, one of them is added from composer1.f(scope) before
	    // the O check.
	    if((changed2 & 6) == 0) {
	       changed2 |= composer1.f(scope)? 4: 2;
	    }

	    if(composer1.O(changed2 & 1, (changed2 & 19) != 18)) {
	       float width = scope.a();
	       long constraints = scope.b;
	       // Without t2.a_2.c(constraints) the height is taken as positive infinity.
	       float availableHeight = t2.a_2.c(constraints) ? scope.a.D(t2.a_2.g(constraints)) : Float.POSITIVE_INFINITY;
	       // Wide layouts put the controls column beside the map surface
	       if(t2.f.a(width, availableHeight) > 0 && t2.f
	    		   .a(scope.a(), 520) >= 0) {
	          // X(1795216700) is matched by the closing p(false). Each a0() node below is matched
	          // by one p(true), so reordering them breaks the nesting.
	          composer1.X(1795216700);
	          u.w_2 fillSize = t0_2.c;
	          q0_2 rowPolicy = p0_2.a(u.h_2.g(8), z0.a_2.j, composer1, 6);
	          int rowKey = Long.hashCode(composer1.T);
	          p1_2 rowLocals = composer1.l();
	          z0.m_2 rowModifier = z0.i_2.b(composer1, fillSize);
	          x_2 nodeFactory = x1.f.b;
	          // Each container follows the same sequence: a0(), then k(nodeFactory) when S holds
	          // or k0() otherwise, then five r_2 calls in this order.
	          composer1.a0();
	          if(composer1.S) {
	             composer1.k(nodeFactory);
	          } else {
	             composer1.k0();
	          }
	          j0.r_2.C(composer1, rowPolicy, x1.f.e);
	          j0.r_2.C(composer1, rowLocals, x1.f.d);
	          j0.r_2.C(composer1, Integer.valueOf(rowKey), x1.f.f);
	          j0.r_2.y(composer1, x1.f.g);
	          j0.r_2.C(composer1, rowModifier, x1.f.c);
	          // In the wide layout the controls column has a fixed width of 190 and fills the
	          // height.
	          z0.m_2 controlsWidth = t0_2.e(190);
	          u.w_2 fillHeight = t0_2.b;
	          z0.m_2 controlsModifier = d0_2.v(controlsWidth.d(fillHeight), "map.controls");

	          u.t_2 columnPolicy = u.s_2.a(u.h_2.g(7), composer1, 6);
	          int columnKey = Long.hashCode(composer1.T);
	          p1_2 columnLocals = composer1.l();
	          z0.m_2 columnModifier = z0.i_2.b(composer1, controlsModifier);
	          composer1.a0();
	          if(composer1.S) {
	             composer1.k(nodeFactory);
	          } else {
	             composer1.k0();
	          }
	          j0.r_2.C(composer1, columnPolicy, x1.f.e);
	          j0.r_2.C(composer1, columnLocals, x1.f.d);
	          j0.r_2.C(composer1, Integer.valueOf(columnKey), x1.f.f);
	          j0.r_2.y(composer1, x1.f.g);
	          j0.r_2.C(composer1, columnModifier, x1.f.c);
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.controls.locating.getValue(), composer1, 0);
	          // Wide layout passes false to both the accident section and the status, and puts the
	          // status inside the controls column.
	          NearbyMapScreenKt.showAccidentSection(this.state, false, composer1, 56);
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.flagState.getValue(), false, this.onAction,
	       composer1, 392);
	          composer1.p(true);
	          if(!(1.0F > 0.0)) {
	             v.a_2.a("invalid weight; must be greater than zero");
	          }

	          // The surface takes the remaining row width with weight 1.0.
	          c0_2 surfaceWeight = new c0_2(1.0F, true);
	          NearbyMapScreenKt.showNearbyContent(this.state, this.controls, this.surface, d0_2.v(surfaceWeight
	       .d(fillHeight), "map.surface"), composer1, 72);
	          composer1.p(true);
	          // Closes the X(1795216700) group.
	          composer1.p(false);
	       } else {
	          // Narrow layout stacks controls, surface and status vertically, 7 apart.
	          composer1.X(1796503851);
	          u.w_2 fillSize = t0_2.c;
	          float spacing = 7;
	          u.t_2 outerPolicy = u.s_2.a(u.h_2.g(spacing), composer1, 6);
	          int outerKey = Long.hashCode(composer1.T);
	          p1_2 outerLocals = composer1.l();
	          z0.m_2 outerModifier = z0.i_2.b(composer1, fillSize);
	          x_2 nodeFactory = x1.f.b;
	          composer1.a0();
	          if(composer1.S) {
	             composer1.k(nodeFactory);
	          } else {
	             composer1.k0();
	          }
	          j0.r_2.C(composer1, outerPolicy, x1.f.e);
	          j0.r_2.C(composer1, outerLocals, x1.f.d);
	          j0.r_2.C(composer1, Integer.valueOf(outerKey), x1.f.f);
	          j0.r_2.y(composer1, x1.f.g);
	          j0.r_2.C(composer1, outerModifier, x1.f.c);
	          // Both branches use the same "map.controls" and "map.surface" strings.
	          z0.m_2 controlsModifier = d0_2.v(z0.j_2.a, "map.controls");
	          u.t_2 controlsPolicy = u.s_2.a(u.h_2.g(spacing), composer1, 6);
	          int controlsKey = Long.hashCode(composer1.T);
	          p1_2 controlsLocals = composer1.l();
	          z0.m_2 controlsMaterialized = z0.i_2.b(composer1, controlsModifier);
	          composer1.a0();
	          if(composer1.S) {
	             composer1.k(nodeFactory);
	          } else {
	             composer1.k0();
	          }
	          j0.r_2.C(composer1, controlsPolicy, x1.f.e);
	          j0.r_2.C(composer1, controlsLocals, x1.f.d);
	          j0.r_2.C(composer1, Integer.valueOf(controlsKey), x1.f.f);
	          j0.r_2.y(composer1, x1.f.g);
	          j0.r_2.C(composer1, controlsMaterialized, x1.f.c);
	          NearbyMapScreenKt.showMapPreviewHeader((Boolean)this.controls.locating.getValue(), composer1, 0);
	          // Narrow layout passes true to both the accident section and the status. The status
	          // comes after the surface, outside the controls column.
	          NearbyMapScreenKt.showAccidentSection(this.state, true, composer1, 56);
	          composer1.p(true);
	          NearbyMapScreenKt.showNearbyContent(this.state, this.controls, this.surface, d0_2.v(u.u_2.a().d(t0_2.a),
	       "map.surface"), composer1, 72);
	          NearbyMapScreenKt.showMapStatus(this.state, (Boolean)this.flagState.getValue(), true, this.onAction,
	       composer1, 392);
	          composer1.p(true);
	          // Closes the X(1796503851) group.
	          composer1.p(false);
	       }
	    } else {
	       composer1.R();
	    }

              return la.y_2.a;
	    }
    }
}
