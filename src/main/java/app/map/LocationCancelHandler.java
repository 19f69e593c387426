package app.map;

import com.amap.api.location.AMapLocationClient;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationCancelHandler
    implements za.c_2
{

    public final AtomicBoolean resumed;
    public final AMapLocationClient client;
    public final ab.v_2 cleanup;

    public LocationCancelHandler(AtomicBoolean atomicboolean, AMapLocationClient amaplocationclient, lb.u_2 coroutinescope, ab.v_2 cleanupref)
    {
        resumed = atomicboolean;
        client = amaplocationclient;
        cleanup = cleanupref;
    }

    /**
     * This is the cancellation path. It stops the client through the same helper and shared flag
     * as the listener, so both paths use one stop routine.
     */
    @Override
    public final Object invoke(Object obj)
    {
        Throwable throwable = (Throwable)obj;
        LocationRequestCoroutine.stopLocationSafely(resumed, client, cleanup);
        return la.y_2.a;
    }
}
