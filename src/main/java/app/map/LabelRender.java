package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes showCheckableItem with the captured text, state, color and handlers.
 */
public final class LabelRender implements Function2 {
    public final String text;
    public final boolean enabled;
    public final long color;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;

    public LabelRender(String text, boolean enabled, long color, Modifier modifier,
    		Function0 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    Composer composer2 = (Composer)composer;
	    // Bit 1 is always set on the stored flags before updateChangedFlags, as in MapControlsRender.
	    int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
	    NearbyMapScreenKt.showCheckableItem(this.text, this.enabled, this.color, this.modifier, this.onClick,
	       composer2, changed1);
	    return Unit.INSTANCE;
    }
}
