/*
 * Records the arguments of a showCheckableItem call, including the caller's changed flags, so that
 * invoke can repeat that call with the Composer it receives. invoke builds its flags from the
 * stored changed field and not from its own second argument.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelRender implements Function2 {
    public final String text;
    public final boolean checked;
    /**
     * accentColor is a packed long color value that is passed to showCheckableItem as it is.
     */
    public final long accentColor;
    public final Modifier modifier;
    public final Function0 onClick;
    /**
     * changed keeps the flag bits captured when this object was built, and every call to invoke
     * reuses them.
     */
    public final int changed;

    public LabelRender(String text, boolean checked, long accentColor, Modifier modifier,
    		Function0 onClick, int changed) {
        this.text = text;
        this.checked = checked;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
	    Composer composer = (Composer)composerArg;
	    // Bit 1 is always set on the stored flags before updateChangedFlags, as in MapControlsRender.
	    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
	    NearbyMapScreenKt.showCheckableItem(this.text, this.checked, this.accentColor, this.modifier, this.onClick,
	       composer, changedFlags);
	    return Unit.INSTANCE;
    }
}
