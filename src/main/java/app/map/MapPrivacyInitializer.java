/*
 * Prepares the AMap SDK and asks for one location fix. A blank key constant makes requestLocation
 * throw LocationException before any setup. Otherwise the method marks the privacy notice as shown
 * and agreed for both the maps and the location SDK, then runs a LocationRequestCoroutine under a
 * timeout.
 */
package app.map;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;

import app.error.LocationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;

import kotlinx.coroutines.TimeoutKt;

public final class MapPrivacyInitializer {

    public final Context context;

    public MapPrivacyInitializer(Context context) {
        this.context = context;
    }

    public final Object requestLocation(Continuation continuation){
        if(StringsKt.isBlank("YOUR_MAP_API_KEY"))
            throw new LocationException("\u9AD8\u5FB7\u6B63\u5F0F Key \u5C1A\u672A\u914D\u7F6E");
        // The privacy flags are set for both SDKs before the location request is built.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        LocationRequestCoroutine request = new LocationRequestCoroutine(this);
        // The location request is bounded by a 15 second timeout.
        Object result = TimeoutKt.withTimeout(15000L, request, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The result is either the location or COROUTINE_SUSPENDED, which the caller's state
        // machine resumes later; if the timeout expires, withTimeout throws a timeout
        // cancellation.
        return result;
    }
}
