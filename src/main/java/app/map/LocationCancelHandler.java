/*
 * Callback taking a Throwable that stops the location client through the same stopLocationSafely
 * routine the location listener uses, sharing its stopped flag, client and cleanup reference.
 */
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

    public final AtomicBoolean stopped;
    public final AMapLocationClient client;
    public final Ref.ObjectRef cleanup;

    public LocationCancelHandler(AtomicBoolean stopped, AMapLocationClient client, CoroutineScope scope, Ref.ObjectRef cleanup)
    {
        this.stopped = stopped;
        this.client = client;
        this.cleanup = cleanup;
    }

    @Override
    public final Unit invoke(Throwable cause)
    {
        // The cause is read but ignored, so the client is stopped the same way for any cause,
        // including null.
        Throwable throwable = (Throwable)cause;
        LocationRequestCoroutine.stopLocationSafely(stopped, client, cleanup);
        return Unit.INSTANCE;
    }
}
