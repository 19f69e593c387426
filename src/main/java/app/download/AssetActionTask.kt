/*
 * Runs a save-to-gallery (mode 0) or share (any other mode) action for one asset and records the
 * result as that file's cache state in AssetSyncManager. The export runs on the manager's IO
 * dispatcher through AssetExportTask. Its result is applied only while isVersionCurrent still
 * holds for this version and file name. A CancellationException is rethrown, so a cancelled
 * coroutine stops without writing a failure state.
 */
package app.download

import android.content.Intent
import app.asset.Asset
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

internal class AssetActionTask(
    private val mode: Int,
    private val manager: AssetSyncManager,
    private val fileName: String,
    private val version: Long,
    private val previousState: CacheEntry,
    private val asset: Asset,
    private val file: File
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                val result = try {
                    withContext(manager.ioDispatcher) {
                        AssetExportTask(manager, asset, file, 0).run()
                    } as Outcome?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Outcome.NOT_SAVED
                }
                // A stale version means newer work owns this file's state, so the result is
                // dropped without writing anything.
                if (!manager.isVersionCurrent(version, fileName)) return
                // Null comes back when FileRepository.validateAsync rejects the file, and it is
                // recorded as a failed download rather than as a save status.
                if (result == null) {
                    manager.setAssetState(fileName, CacheEntry(DownloadStatus.FAILED, null, "VERIFY_FAILED", false))
                    return
                }
                // Saved carries the MediaStore URI; UNSUPPORTED and NOT_SAVED both fall through to
                // SAVE_FAILED.
                val state = if (result is Saved) {
                    SaveStatus.SAVED
                } else if (result == Outcome.PERMISSION_REQUIRED) {
                    SaveStatus.PERMISSION_REQUIRED
                } else {
                    SaveStatus.SAVE_FAILED
                }
                manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, state))
                if (result == Outcome.PERMISSION_REQUIRED) {
                    // Only a permission outcome asks the UI (events) for the storage permission.
                    manager._events.emit(LegacyPermissionRequest(asset))
                }
            }
            else -> {
                val chooser = try {
                    withContext(manager.ioDispatcher) {
                        AssetExportTask(manager, asset, file, 1).run()
                    } as Intent?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Unlike mode 0, an export exception here is recorded as SHARE_FAILED, still
                    // only when the version is current.
                    if (manager.isVersionCurrent(version, fileName)) {
                        manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, SaveStatus.SHARE_FAILED))
                    }
                    return
                }
                if (!manager.isVersionCurrent(version, fileName)) return
                if (chooser == null) {
                    manager.setAssetState(fileName, CacheEntry(DownloadStatus.FAILED, null, "VERIFY_FAILED", false))
                } else {
                    try {
                        val context = manager.exportContext.context
                        // A launch failure becomes SHARE_FAILED; the version was already checked
                        // above, so no second check is made.
                        context.startActivity(chooser)
                    } catch (e: Exception) {
                        manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, SaveStatus.SHARE_FAILED))
                    }
                }
            }
        }
    }
}
