/*
 * Checks whether an asset's cached file is still usable, and deletes an asset's cached files,
 * through the sync manager's repository.
 */
package app.download

import app.asset.Asset
import java.io.File

internal suspend fun AssetSyncManager.cacheCheck(asset: Asset): File? {
    val store = assetRepository.fileStore
    if (!AssetValidator.isValid(asset)) return null
    val file = store.fileFor(asset)
    // Validation runs while holding the lock for this file; the result is null when validation
    // fails.
    return assetRepository.locks.withLock(file) { file.takeIf { FileRepository.validateAsync(asset, it) } }
}

internal suspend fun AssetSyncManager.deleteCachedFiles(asset: Asset) {
    assetRepository.deleteFiles(asset)
}
