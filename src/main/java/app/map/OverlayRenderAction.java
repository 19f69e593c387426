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
     * Kind 1 forwards to PredictiveBackHandler with the click content.
     */
    public OverlayRenderAction(boolean previewVisible, Function2 onClick, int changed) {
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
        Composer composer2 = (Composer)composer;
        int changed1;
        // Kind 0 casts content to MapScreenState, so it relies on the state constructor having
        // been used.
        switch(this.kind) {
        	case 0:
        	 changed1 = RecomposeScopeImplKt.updateChangedFlags(57);
        	  NearbyMapScreenKt.showAccidentSection((MapScreenState)this.content, this.enabled, composer2, changed1);
        	  break;
        	default:
        	  changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
        	  PredictiveBackHandlerKt.PredictiveBackHandler(this.enabled, (Function2)this.content, composer2, changed1, 0);
        	  break;
        }

        return Unit.INSTANCE;
    }
}
