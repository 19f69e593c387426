@file:JvmName("LazyUtilsKt")

package app.work.runner

import app.asset.Asset
import app.download.CancelFutureAction
import app.download.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The key of an asset in the download controller's maps and states. */
fun cacheKey(asset: Asset): String = asset.id

/**
 * Waits for a WorkManager future (an enqueue's Operation.result) without blocking; cancelling the wait cancels the
 * future, interrupting it when mayInterrupt is set.
 */
suspend fun <T> awaitWork(future: ListenableFuture<T>, mayInterrupt: Boolean): T {
    if (future.isDone) {
        try {
            return future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }
    return suspendCancellableCoroutine { continuation ->
        future.addListener({
            try {
                continuation.resume(future.get())
            } catch (e: ExecutionException) {
                continuation.resumeWithException(e.cause ?: e)
            } catch (e: CancellationException) {
                continuation.cancel(e)
            }
        }, DirectExecutor.INSTANCE)
        @Suppress("UNCHECKED_CAST")
        continuation.invokeOnCancellation(CancelFutureAction(mayInterrupt, future) as (Throwable?) -> Unit)
    }
}
