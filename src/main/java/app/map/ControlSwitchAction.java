/*
 * Holds a kind and an online flag so that showMapPreviewHeader can be run later through the
 * Function2 invoke entry point, using the Composer passed to invoke.
 */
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
    public final boolean online;

    public ControlSwitchAction(int changed, int kind, boolean online) {
        this.kind = kind;
        this.online = online;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	    int wrapped;

	    Composer composer = (Composer)composerArg;
	    // Kind 0 calls showMapPreviewHeader.
	    switch(this.kind) {
	    	case 0:
	    	  wrapped = RecomposeScopeImplKt.updateChangedFlags(1);
	    	  NearbyMapScreenKt.showMapPreviewHeader(online, composer, wrapped);
	    	  // A kind other than 0 matches no case, so invoke draws nothing and only returns
	    	  // Unit.
	    	  break;
	    }
	
	    return Unit.INSTANCE;
    }
}
