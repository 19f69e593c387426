/*
 * Receives fixes from the AMap location client and completes one pending continuation with them. A
 * valid fix resumes it with a LocationCoordinate, and any other fix resumes it with a
 * LocationException. After either outcome, and also when the continuation is no longer active, the
 * listener calls stopLocationSafely with the shared stopped flag, client and cleanup reference, so
 * each of its three exits stops the client.
 */
package app.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import app.error.LocationException;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class LocationUpdateListener
    implements AMapLocationListener
{

    public final CancellableContinuation continuation;
    public final AtomicBoolean stopped;
    public final AMapLocationClient client;
    public final Ref.ObjectRef cleanup;

    public LocationUpdateListener(CancellableContinuation continuation, AtomicBoolean stopped, AMapLocationClient client, CoroutineScope scope, Ref.ObjectRef cleanup)
    {
        this.continuation = continuation;
        this.stopped = stopped;
        this.client = client;
        this.cleanup = cleanup;
    }

    @Override
    public final void onLocationChanged(AMapLocation location)
    {
        // An inactive continuation, such as one already resumed or cancelled, must not be resumed
        // again, so the listener only stops the client here.
        if (!continuation.isActive())
        {
            LocationRequestCoroutine.stopLocationSafely(stopped, client, cleanup);
            return;
        }
        Double latitude;
        Double longitude;
        String message;
        if (location != null)
            latitude = Double.valueOf(location.getLatitude());
        else
            latitude = null;
        if (location != null)
            longitude = Double.valueOf(location.getLongitude());
        else
            longitude = null;
        // Only a finite, in-range fix without an error code counts as a result.
        if (location != null && location.getErrorCode() == 0 && latitude != null && longitude != null && Math.abs(latitude.doubleValue()) <= Double.MAX_VALUE && Math.abs(longitude.doubleValue()) <= Double.MAX_VALUE && -90D <= latitude.doubleValue() && latitude.doubleValue() <= 90D && -180D <= longitude.doubleValue() && longitude.doubleValue() <= 180D)
        {
            // A successful Result is the bare value, so the coordinate goes to resumeWith
            // unwrapped. Reaching this line rules out NaN, which fails every comparison, and
            // infinities, which exceed Double.MAX_VALUE. A fix at latitude 91 or longitude -181
            // takes the failure path instead.
            continuation.resumeWith(new LocationCoordinate(latitude.doubleValue(), longitude.doubleValue()));
            // Resuming comes before stopping, so the caller already has its result if stopping the
            // client throws.
            LocationRequestCoroutine.stopLocationSafely(stopped, client, cleanup);
            return;
        }
        label0:
        {
            // The SDK's error text is used when it is present and not blank. A null location, null
            // text or whitespace-only text all fall back to the fixed default message.
            if (location != null)
            {
                message = location.getErrorInfo();
                if (message != null)
                {
                    String errorInfo = message;
                    if (StringsKt.isBlank(message))
                        errorInfo = null;
                    if (errorInfo != null)
                    {
                        message = errorInfo;
                        break label0;
                    }
                }
            }
            message = "\u6682\u65f6\u65e0\u6cd5\u53d6\u5f97\u4f4d\u7f6e";
        }
        // createFailure wraps the exception as a failed Result, so the waiting coroutine resumes
        // by throwing LocationException.
        continuation.resumeWith(ResultKt.createFailure(new LocationException(message)));
        LocationRequestCoroutine.stopLocationSafely(stopped, client, cleanup);
    }
}
