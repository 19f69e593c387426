package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showNearbyToggle with the captured arguments.
 */
public final class MapControlsRender implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int flags;

    public MapControlsRender(boolean showAllKinds, Function0 onAction, Modifier modifier, int flags) {
        this.enabled = showAllKinds;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer)composer;
        // Sets bit 1 on the stored flags before passing them through updateChangedFlags.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        NearbyMapScreenKt.showNearbyToggle(this.enabled, this.onAction, this.modifier, composer2,
      changed1);
        return Unit.INSTANCE;
    }
}
