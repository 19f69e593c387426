package app.map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class GatewayState {
    public final MapFeatureGate gateway;
    public final MutableState locating;
    public final MutableState cancelled;

    public GatewayState(MapFeatureGate mapfeaturegate) {
        // The gate is checked first so that a state is never built without a gate.
        Intrinsics.checkNotNullParameter(mapfeaturegate, "gateway");
        gateway = mapfeaturegate;
        // Both flags start at false, so a new state is neither locating nor cancelled.
        locating = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        cancelled = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    }
}
