/*
 * Stores one of two composable calls and repeats it with the Composer passed to invoke. The
 * constructor fixes kind; enabled holds the enabled flag for PredictiveBackHandler in kind 1, and
 * for kind 0 it holds the value passed as the second argument of showAccidentSection.
 */
package app.map;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two renderers share one class. content holds a MapScreenState for kind 0 and a Function2 for kind
 * 1.
 */
public final class OverlayRenderAction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Object content;

    /**
     * Kind 1 forwards to PredictiveBackHandler with its onBack block.
     */
    public OverlayRenderAction(boolean enabled, Function2 onBack, int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = onBack;
    }

    public OverlayRenderAction(MapScreenState state, boolean horizontal, int changed) {
        this.kind = 0;
        this.enabled = horizontal;
        this.content = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags;
        // Any kind other than 0 takes the back-handler branch and casts content to Function2; kind
        // 0 casts content to MapScreenState.
        switch(this.kind) {
        	case 0:
        	 // updateChangedFlags(57) is used for the accident section, and updateChangedFlags(1)
        	 // is used for the back handler.
        	 changedFlags = RecomposeScopeImplKt.updateChangedFlags(57);
        	  NearbyMapScreenKt.showAccidentSection((MapScreenState)this.content, this.enabled, composer, changedFlags);
        	  break;
        	default:
        	  changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        	  PredictiveBackHandlerKt.PredictiveBackHandler(this.enabled, (Function2)this.content, composer, changedFlags, 0);
        	  break;
        }

        return Unit.INSTANCE;
    }
}
