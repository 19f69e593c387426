package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The map privacy gate, the screen's first effect (key: the gateway state). With the map key configured it reports
 * the privacy consent to the map and location SDKs and sets the map online; otherwise it marks the SDK skipped.
 * Either way it then frames every shown marker. The same body as the start-up coroutine's stage 2.
 */
public final class MapPrivacyGateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GatewayState gatewayState;
    public final MapScreenState mapScreenState;

    public MapPrivacyGateEffect(GatewayState gatewayState, MapScreenState mapScreenState, Continuation continuation) {
        super(2, continuation);
        this.gatewayState = gatewayState;
        this.mapScreenState = mapScreenState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapPrivacyGateEffect(gatewayState, mapScreenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapPrivacyGateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MapFeatureGate mapFeatureGate = gatewayState.gateway;
        MutableState cancelled = gatewayState.cancelled;
        MutableState locating = gatewayState.locating;
        // This acts at most once: after locating or cancelled turns true, later runs skip straight to
        // updateViewport, which runs on every call.
        if (!((Boolean) locating.getValue()).booleanValue() && !((Boolean) cancelled.getValue()).booleanValue()) {
            if (mapFeatureGate.disabled) {
                Context context = mapFeatureGate.context;
                MapsInitializer.updatePrivacyShow(context, true, true);
                MapsInitializer.updatePrivacyAgree(context, true);
                AMapLocationClient.updatePrivacyShow(context, true, true);
                AMapLocationClient.updatePrivacyAgree(context, true);
                locating.setValue(Boolean.TRUE);
            } else {
                cancelled.setValue(Boolean.TRUE);
            }
        }
        mapScreenState.updateViewport();
        return Unit.INSTANCE;
    }
}
