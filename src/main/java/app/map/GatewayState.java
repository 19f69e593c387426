package app.map;

import app.coroutine.l1_2;

public final class GatewayState {
    public final MapFeatureGate gateway;
    public final l1_2 locating;
    public final l1_2 cancelled;

    public GatewayState(MapFeatureGate mapfeaturegate) {
        // The gate is checked first so that a state is never built without a gate.
        ab.l_2.e("gateway", mapfeaturegate);
        gateway = mapfeaturegate;
        // Both flags start at false, so a new state is neither locating nor cancelled.
        locating = j0.r_2.v(Boolean.valueOf(false));
        cancelled = j0.r_2.v(Boolean.valueOf(false));
    }
}
