package app.map;

import androidx.compose.runtime.MutableIntState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The result of the location permission request: with neither fine nor coarse location granted the status line
 * says so; otherwise the request counter rises, which starts the location request. The same body as
 * app.content.ContentLambda kind 8.
 */
public final class LocationPermissionResult implements Function1 {
    public final MapScreenState state;
    public final MutableIntState requestCounter;

    public LocationPermissionResult(MapScreenState state, MutableIntState requestCounter) {
        this.state = state;
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object invoke(Object resultArg) {
        Map result = (Map) resultArg;
        Intrinsics.checkNotNullParameter(result, "result");
        Boolean granted = Boolean.TRUE;
        if (!Intrinsics.areEqual(result.get("android.permission.ACCESS_FINE_LOCATION"), granted) && !Intrinsics.areEqual(result.get("android.permission.ACCESS_COARSE_LOCATION"), granted)) {
            state.locationError.setValue("\u672a\u5f00\u542f\u5b9a\u4f4d\uff0c\u4ecd\u53ef\u6d4f\u89c8\u5168\u7403\u76ee\u51fb\u4fe1\u606f");
        } else {
            requestCounter.setIntValue(requestCounter.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
