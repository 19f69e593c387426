package app.download

import app.asset.Asset
import app.lock.FileLocks
import app.multi.MultiHolder
import com.amap.api.col._3sl.bb_2
import java.io.File

internal suspend fun AssetSyncManager.cacheCheck(asset: Asset): File? {
    val store = assetRepository.fileStore as bb_2
    // Invalid assets yield null without touching the file index.
    if (!AssetValidator.isValidAsset(asset)) return null
    val file = (store.a as AssetFileIndex).fileFor(asset)
    // The check runs under the per-file lock; null means no usable file.
    return (store.b as FileLocks).withLock(file, CachedFileCheck(file, asset)) as File?
}

internal suspend fun AssetSyncManager.fetchRemote(asset: Asset) {
    (assetRepository.multiHolder as MultiHolder).fetch(asset)
}
