package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes showGlobalEntry with the captured arguments. */
public final class GlobalEntryRestart implements Function2 {
    public final int changed;
    public final MapScreenState state;
    public final Modifier modifier;

    public GlobalEntryRestart(int changed, MapScreenState state, Modifier modifier) {
        this.changed = changed;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        NearbyMapScreenKt.showGlobalEntry(state, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
