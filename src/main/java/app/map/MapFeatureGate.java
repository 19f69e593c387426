package app.map;

import android.content.Context;

/**
 * Whether the map feature is disabled is decided once, in the constructor.
 */
public final class MapFeatureGate {
    public final Context context;
    public final boolean disabled;

    public MapFeatureGate(Context context) {
        this.context = context;
        // disabled is the inverse of what ib.j_2.M0 returns for this key literal.
        this.disabled = ib.j_2.M0("YOUR_MAP_API_KEY") ? false : true;
    }
}
