/*
 * Records the arguments of a showNearbyToggle call, including the caller's changed flags, so that
 * invoke can repeat that call with the Composer it receives.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapControlsRender implements Function2 {
    public final boolean nearbyActive;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * changed keeps the flag bits captured at construction; invoke builds the flags it passes from
     * this field and not from its own changed argument.
     */
    public final int changed;

    public MapControlsRender(boolean nearbyActive, Function0 onClick, Modifier modifier, int changed) {
        this.nearbyActive = nearbyActive;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Sets bit 1 on the stored flags before passing them through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The toggle receives the captured nearbyActive value and onClick handler; a click does
        // not change what this object stores.
        NearbyMapScreenKt.showNearbyToggle(this.nearbyActive, this.onClick, this.modifier, composer,
      changedFlags);
        return Unit.INSTANCE;
    }
}
