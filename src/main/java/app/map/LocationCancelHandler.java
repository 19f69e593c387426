package app.map;

import com.amap.api.location.AMapLocationClient;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

public final class LocationCancelHandler
    implements Function1<Throwable, Unit>
{

    public final AtomicBoolean resumed;
    public final AMapLocationClient client;
    public final Ref.ObjectRef cleanup;

    public LocationCancelHandler(AtomicBoolean atomicboolean, AMapLocationClient amaplocationclient, CoroutineScope coroutinescope, Ref.ObjectRef cleanupref)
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
    public final Unit invoke(Throwable obj)
    {
        Throwable throwable = (Throwable)obj;
        LocationRequestCoroutine.stopLocationSafely(resumed, client, cleanup);
        return Unit.INSTANCE;
    }
}
