/*
 * Job bodies that either download one asset or verify its cached copy, selected by kind. Both
 * first wait for every version job and any load job for the key, then stop if the version is no
 * longer current. Download streams the repository's flow into a ResourceStateChecker. Verify
 * checks the cache on the IO dispatcher and records SUCCEEDED or FAILED. Cancellation is rethrown,
 * while other errors are recorded as failure through updateIfCurrent.
 */
package app.download

import app.asset.Asset
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/** The job body the controller launches for one asset: kind 0 downloads it, any other kind verifies the cached file. */
class FileDownloadCoroutine(
    private val manager: AssetSyncManager,
    private val key: String,
    private val version: Long,
    private val asset: Asset,
    completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> manager.downloadAsset(key, version, asset)
        else -> manager.verifyAsset(key, version, asset)
    }
}

internal suspend fun AssetSyncManager.downloadAsset(key: String, version: Long, asset: Asset) {
    val currentJob = coroutineContext[Job]
    try {
        // toList copies the jobs before joining, so the map can change while this waits.
        versionJobs.values.toList().forEach { it.join() }
        loadJobs[key]?.join()
        // A stale request ends here without touching any state.
        if (!isVersionCurrent(version, key)) return

        val source = assetRepository.downloadFlow(asset)

        source.collect(
            ResourceStateChecker(
                owner = this@downloadAsset,
                key = key,
                version = version,
                asset = asset,
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled job is not recorded as a failure.
        throw e
    } catch (e: Exception) {
        updateIfCurrent(key, version, CacheEntry(DownloadStatus.FAILED, errorCode = "WORK_FAILED"))
    } finally {
        // Only drop the entry if it still belongs to this job.
        if (downloadJobs[key] === currentJob) downloadJobs.remove(key)
    }
}

internal suspend fun AssetSyncManager.verifyAsset(key: String, version: Long, asset: Asset) {
    val currentJob = coroutineContext[Job]
    try {
        versionJobs.values.toList().forEach { it.join() }
        loadJobs[key]?.join()
        if (!isVersionCurrent(version, key) || assets[key] != asset) return
        val file = withContext(ioDispatcher) { cacheCheck(asset) }
        // Checked again because the version or the asset for the key may have changed while the IO
        // call ran.
        if (!isVersionCurrent(version, key) || assets[key] != asset) return
        if (file == null) {
            setAssetState(key, CacheEntry(DownloadStatus.FAILED, errorCode = "VERIFY_FAILED"))
        } else {
            setAssetState(
                key,
                CacheEntry(
                    state = DownloadStatus.SUCCEEDED,
                    file = file,
                    canSave = AssetSyncManager.SUPPORTED_IMAGE_TYPES.contains(asset.mimeType),
                ),
            )
            saveImage(asset)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        updateIfCurrent(key, version, CacheEntry(DownloadStatus.FAILED, errorCode = "VERIFY_FAILED"))
    } finally {
        // Same ownership check as in downloadAsset, here against prefetchJobs.
        if (prefetchJobs[key] === currentJob) prefetchJobs.remove(key)
    }
}
