/*
 * Suspends until the AMap client delivers one location fix, through a cancellable continuation. It
 * builds a client, then gives a listener and a cancellation handler the same continuation, stop
 * flag and listener holder. It then sets a single high-accuracy fix with no address lookup and a
 * 12 second HTTP timeout, and starts the client. The shared AtomicBoolean lets stopLocationSafely
 * tear the client down at most once.
 */
package app.map

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import app.error.LocationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationRequestCoroutine(
    private val initializer: MapPrivacyInitializer,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = suspendCancellableCoroutine<Any?> { continuation ->
        val failureMessage = "\u65e0\u6cd5\u542f\u52a8\u5b9a\u4f4d\u670d\u52a1"
        // If the client cannot be built, the coroutine fails with LocationException right away and
        // nothing is registered.
        val client = try {
            AMapLocationClient(initializer.context)
        } catch (exception: Exception) {
            continuation.resumeWithException(LocationException(exception.message ?: failureMessage))
            return@suspendCancellableCoroutine
        }
        val stopped = AtomicBoolean(false)
        // The holder exists before the listener, so the listener can be handed the holder that
        // will contain it.
        val listenerHolder = Ref.ObjectRef<AMapLocationListener>()
        listenerHolder.element = LocationUpdateListener(continuation, stopped, client, scope, listenerHolder)
        // The handler is set before the client starts, so a cancellation during setup still
        // reaches the shared flag, client and listener.
        continuation.invokeOnCancellation(LocationCancelHandler(stopped, client, scope, listenerHolder))

        try {
            client.setLocationListener(listenerHolder.element)
            val options = AMapLocationClientOption().apply {
                setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                setOnceLocation(true)
                setOnceLocationLatest(true)
                setNeedAddress(false)
                setHttpTimeOut(12_000L)
            }
            client.setLocationOption(options)
            client.startLocation()
        } catch (exception: Exception) {
            // The isActive check keeps a continuation that is already resumed or cancelled from
            // being resumed again.
            if (continuation.isActive) {
                continuation.resumeWithException(LocationException(exception.message ?: failureMessage))
            }
            stopLocationSafely(stopped, client, listenerHolder)
        }
    }

    companion object {
        // Stops and releases the client only on the first call; failures are ignored.
        @JvmStatic
        fun stopLocationSafely(
            stopped: AtomicBoolean,
            client: AMapLocationClient,
            listenerHolder: Ref.ObjectRef<AMapLocationListener>,
        ) {
            // compareAndSet lets only the first caller past, even when called at the same time
            // from several threads.
            if (!stopped.compareAndSet(false, true)) return
            // Each step has its own runCatching, so one failing step does not skip the others.
            runCatching { client.stopLocation() }
            runCatching { client.unRegisterLocationListener(listenerHolder.element) }
            runCatching { client.onDestroy() }
        }
    }
}
