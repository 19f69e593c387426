package app.download

import app.asset.Asset
import app.transfer.TransferPriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal suspend fun AssetSyncManager.downloadAsset(key: String, timestamp: Long, asset: Asset) {
    val currentJob = coroutineContext[Job]
    try {
        // Snapshot the version jobs before joining so jobs added or removed meanwhile don't
        // disturb iteration; the download waits for pending version and load work.
        versionJobs.values.toList().forEach { it.join() }
        loadJobs[key]?.join()
        // A newer version for this key may have arrived while waiting; stale requests stop here.
        if (!isVersionCurrent(timestamp, key)) return

        val source = assetRepository.downloadFlow(asset)

        source.collect(
            ResourceStateChecker(
                owner = this@downloadAsset,
                key = key,
                timestamp = timestamp,
                asset = asset,
            )
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is never recorded as a failed entry.
        throw e
    } catch (e: Exception) {
        updateIfCurrent(key, timestamp, CacheEntry(EntryState.FAILED, errorCode = "WORK_FAILED"))
    } finally {
        // Only drop the entry if it still belongs to this job.
        if (downloadJobs[key] === currentJob) downloadJobs.remove(key)
    }
}

internal suspend fun AssetSyncManager.verifyAsset(key: String, timestamp: Long, asset: Asset) {
    val currentJob = coroutineContext[Job]
    try {
        versionJobs.values.toList().forEach { it.join() }
        loadJobs[key]?.join()
        if (!isVersionCurrent(timestamp, key) || assets[key] != asset) return
        val file = withContext(ioDispatcher) { cacheCheck(asset) }
        // Re-check after the IO suspension: the version or asset may have changed while the file
        // was checked.
        if (!isVersionCurrent(timestamp, key) || assets[key] != asset) return
        if (file == null) {
            setAssetState(key, CacheEntry(EntryState.FAILED, errorCode = "VERIFY_FAILED"))
        } else {
            setAssetState(
                key,
                CacheEntry(
                    state = EntryState.SUCCEEDED,
                    file = file,
                    background = SUPPORTED_IMAGE_TYPES.contains(asset.type),
                ),
            )
            refreshAsset(asset)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        updateIfCurrent(key, timestamp, CacheEntry(EntryState.FAILED, errorCode = "VERIFY_FAILED"))
    } finally {
        if (prefetchJobs[key] === currentJob) prefetchJobs.remove(key)
    }
}

internal suspend fun TransferHolder.transfer(
    request: TransferRequest,
    dispatch: TransferDispatch,
    timestamp: Long,
    owningCoroutine: CoroutineScope,
) {
    val owningJob = owningCoroutine.coroutineContext.job
    // Cause handed to the gate when the transfer ends; null unless cancelled.
    var cancellation: CancellationException? = null
    try {
        active = true
        pipeline.execute(
            TransferPriority.Default,
            TransferTask(
                time = request,
                holder = this,
                dispatch = dispatch,
                timestamp = timestamp,
                owningJob = owningJob,
            ),
        )
        gate.completeAll()
    } catch (e: CancellationException) {
        // Kept so the finally block cancels gate waiters with the same cause.
        cancellation = e
        throw e
    } finally {
        active = false
        // Runs on every exit; after a normal completion the cause is null.
        gate.cancelAll(cancellation)
        waiting = false
    }
}
