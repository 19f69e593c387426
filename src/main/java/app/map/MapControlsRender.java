package app.map;

import app.coroutine.j0_2;

/**
 * Re-invokes showNearbyToggle with the captured arguments.
 */
public final class MapControlsRender implements za.e_2 {
    public final boolean enabled;
    public final za.a_2 onAction;
    public final z0.m_2 modifier;
    public final int flags;

    public MapControlsRender(boolean showAllKinds, za.a_2 onAction, z0.m_2 modifier, int flags) {
        this.enabled = showAllKinds;
        this.onAction = onAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        j0_2 composer2 = (j0_2)composer;
        // Sets bit 1 on the stored flags before passing them through D.
        int changed1 = j0.r_2.D(this.flags | 1);
        NearbyMapScreenKt.showNearbyToggle(this.enabled, this.onAction, this.modifier, composer2,
      changed1);
        return la.y_2.a;
    }
}
