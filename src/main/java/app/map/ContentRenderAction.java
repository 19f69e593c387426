/*
 * Wraps one of two composable calls as a Function2 that takes a Composer and a changed value, so
 * the call can be run later with the Composer it is given. The constructor that is used decides
 * kind: the painter constructor stores an image call as kind 1, and the other stores a
 * showNearbyContent call as kind 0. The fields first, second and third hold the arguments for that
 * call, and invoke casts them back to the types it needs.
 */
package app.map;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;

    public ContentRenderAction(Painter painter, Modifier modifier, Alignment alignment, ContentScale contentScale, int changed) {
        this.kind = 1;
        this.first = painter;
        this.modifier = modifier;
        this.second = alignment;
        this.third = contentScale;
    }

    public ContentRenderAction(MapScreenState state, GatewayState gatewayState, Function1 onApprovalNumber, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = gatewayState;
        this.third = onApprovalNumber;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	    int wrapped;

	    Composer composer = (Composer)composerArg;
	    // Any kind other than 0 takes the image branch, so objects built by the painter
	    // constructor, whose kind is 1, reach the default case.
	    switch(this.kind) {
	    	case 0:
	    	  wrapped = RecomposeScopeImplKt.updateChangedFlags(73);
	    	  NearbyMapScreenKt.showNearbyContent((MapScreenState)this.first, (GatewayState)this.second, (Function1)this
	       .third, this.modifier, composer, wrapped);
	    	  break;
	    	default:
	    	  wrapped = RecomposeScopeImplKt.updateChangedFlags(25017);
	    	  // The image is drawn with a null content description, alpha 1.0 and no color filter;
	    	  // second and third supply its alignment and content scale.
	    	  ImageKt.Image((Painter)this.first, null, this.modifier, (Alignment)this.second, (ContentScale)this.third, 1.0F, null, composer,
	       wrapped, 0);
	    	  break;
	    }
	
	    return Unit.INSTANCE;
    }
}
