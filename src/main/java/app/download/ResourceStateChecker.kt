package app.download

import app.asset.Asset
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Turns the statuses of one download's work into the asset's CacheEntry, as long as the request (key, version)
 * is still current. A reported file is verified again before the row shows it.
 */
internal class ResourceStateChecker(
    private val owner: AssetSyncManager,
    private val key: String,
    private val version: Long,
    private val asset: Asset,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = updateStatus(value as DownloadRequest)

    suspend fun updateStatus(status: DownloadRequest?) {
        val entry = when (status) {
            DownloadRequest.Queued -> CacheEntry(DownloadStatus.QUEUED)
            DownloadRequest.Running -> CacheEntry(DownloadStatus.RUNNING)
            is Success -> {
                val intact = withContext(owner.ioDispatcher) { FileRepository.validateAsync(asset, status.file) }
                if (intact) {
                    CacheEntry(
                        DownloadStatus.SUCCEEDED,
                        status.file,
                        canSave = AssetSyncManager.SUPPORTED_IMAGE_TYPES.contains(asset.mimeType),
                    )
                } else {
                    CacheEntry(DownloadStatus.FAILED, errorCode = "VERIFY_FAILED")
                }
            }
            is Failure -> CacheEntry(DownloadStatus.FAILED, errorCode = status.reason)
            else -> return
        }
        owner.updateIfCurrent(key, version, entry)
    }
}
