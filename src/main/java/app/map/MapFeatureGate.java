package app.map;

import android.content.Context;

import kotlin.text.StringsKt;

/**
 * Whether the map feature is enabled (its key configured) is decided once, in the constructor.
 */
public final class MapFeatureGate {
    public final Context context;
    public final boolean enabled;

    public MapFeatureGate(Context context) {
        this.context = context;
        // enabled is the inverse of what StringsKt.isBlank returns for this key literal.
        this.enabled = StringsKt.isBlank("YOUR_MAP_API_KEY") ? false : true;
    }
}
