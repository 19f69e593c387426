package app.map;

import app.coroutine.j0_2;

/**
 * Re-invokes showCheckableItem with the captured text, state, color and handlers.
 */
public final class LabelRender implements za.e_2 {
    public final String text;
    public final boolean enabled;
    public final long color;
    public final z0.m_2 modifier;
    public final za.a_2 onClick;
    public final int flags;

    public LabelRender(String text, boolean enabled, long color, z0.m_2 modifier,
    		za.a_2 onClick, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
	    j0_2 composer2 = (j0_2)composer;
	    // Bit 1 is always set on the stored flags before D, as in MapControlsRender.
	    int changed1 = j0.r_2.D(this.flags | 1);
	    NearbyMapScreenKt.showCheckableItem(this.text, this.enabled, this.color, this.modifier, this.onClick,
	       composer2, changed1);
	    return la.y_2.a;
    }
}
