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
    public final AtomicBoolean resumed;
    public final AMapLocationClient client;
    public final Ref.ObjectRef cleanup;

    public LocationUpdateListener(CancellableContinuation cancellablecontinuation, AtomicBoolean atomicboolean, AMapLocationClient amaplocationclient, CoroutineScope coroutinescope, Ref.ObjectRef cleanupref)
    {
        continuation = cancellablecontinuation;
        resumed = atomicboolean;
        client = amaplocationclient;
        cleanup = cleanupref;
    }

    @Override
    public final void onLocationChanged(AMapLocation amaplocation)
    {
        // If this check fails, the client is stopped and no result is delivered.
        if (!continuation.isActive())
        {
            LocationRequestCoroutine.stopLocationSafely(resumed, client, cleanup);
            return;
        }
        Double double1;
        Double double2;
        String s;
        // A null location leaves both coordinates null, so it falls through to the failure path.
        if (amaplocation != null)
            double1 = Double.valueOf(amaplocation.getLatitude());
        else
            double1 = null;
        if (amaplocation != null)
            double2 = Double.valueOf(amaplocation.getLongitude());
        else
            double2 = null;
        // Only a finite, in-range fix without an error code counts as a result.
        if (amaplocation != null && amaplocation.getErrorCode() == 0 && double1 != null && double2 != null && Math.abs(double1.doubleValue()) <= Double.MAX_VALUE && Math.abs(double2.doubleValue()) <= Double.MAX_VALUE && -90D <= double1.doubleValue() && double1.doubleValue() <= 90D && -180D <= double2.doubleValue() && double2.doubleValue() <= 180D)
        {
            continuation.resumeWith(new LocationCoordinate(double1.doubleValue(), double2.doubleValue()));
            LocationRequestCoroutine.stopLocationSafely(resumed, client, cleanup);
            return;
        }
        label0:
        {
            // The SDK's own error text is used only when it is non-null and passes the check
            // below. Otherwise the fixed message is used.
            if (amaplocation != null)
            {
                s = amaplocation.getErrorInfo();
                if (s != null)
                {
                    String s1 = s;
                    if (StringsKt.isBlank(s))
                        s1 = null;
                    if (s1 != null)
                    {
                        s = s1;
                        break label0;
                    }
                }
            }
            s = "\u6682\u65f6\u65e0\u6cd5\u53d6\u5f97\u4f4d\u7f6e";
        }
        // Every path that resumes also stops the client through the same helper, with the same
        // flag and cleanup holder.
        continuation.resumeWith(ResultKt.createFailure(new LocationException(s)));
        LocationRequestCoroutine.stopLocationSafely(resumed, client, cleanup);
    }
}
