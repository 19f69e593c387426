/*
 * Lets Compose rerun showAccidentStatus by itself. The recompose scope calls invoke with a fresh
 * composer, and the captured state and flags are passed back in.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes showAccidentStatus (the stacked filter rows) with the captured state. */
public final class AccidentStatusRestart implements Function2 {
    public final int changed;
    public final MapScreenState state;

    public AccidentStatusRestart(int changed, MapScreenState state) {
        this.changed = changed;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored flags, with bit 0 set, go through updateChangedFlags before the call.
        NearbyMapScreenKt.showAccidentStatus(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
