package app.map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.Intrinsics;

public final class GatewayState {
    public final MapFeatureGate gate;
    public final MutableState online;
    public final MutableState keyMissing;

    public GatewayState(MapFeatureGate gate) {
        // The gate is checked first so that a state is never built without a gate.
        Intrinsics.checkNotNullParameter(gate, "gateway");
        this.gate = gate;
        // Both flags start at false, so a new state is neither online nor missing its key.
        online = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        keyMissing = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    }
}
