package app.download

import android.content.Context
import android.content.Intent
import app.asset.Asset
import kotlinx.coroutines.withContext
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import kotlinx.coroutines.Job
import java.io.File
import java.util.concurrent.CancellationException

/**
 * Runs a save or share for one asset on the manager's dispatcher and records the outcome for
 * fileName.
 */
internal class AssetActionTask(
    private val mode: Int,
    private val manager: AssetSyncManager,
    private val fileName: String,
    private val timestamp: Long,
    private val previousState: CacheEntry,
    private val asset: Asset,
    private val file: File
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                val result = try {
                    withContext(manager.dispatcher) {
                        AssetExportTask(manager, asset, file, 0).run()
                    } as Outcome?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Outcome.NOT_SAVED
                }
                // If a newer request for this file has replaced this one, this result must not
                // overwrite the newer state.
                if (!manager.isVersionCurrent(timestamp, fileName)) return
                if (result == null) {
                    manager.setAssetState(fileName, CacheEntry(EntryState.FAILED, null, "VERIFY_FAILED", false, 26))
                    return
                }
                val state = if (result is Outcome.Saved) {
                    ImageState.SAVED
                } else if (result == Outcome.PERMISSION_REQUIRED) {
                    ImageState.PERMISSION_REQUIRED
                } else {
                    ImageState.SAVE_FAILED
                }
                manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, state))
                if (result == Outcome.PERMISSION_REQUIRED) {
                    // Only a permission outcome posts the asset to refreshChannel.
                    manager.refreshChannel.send(ChannelRegistry(asset))
                }
            }
            else -> {
                val share = try {
                    withContext(manager.dispatcher) {
                        AssetExportTask(manager, asset, file, 1).run()
                    } as Intent?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The staleness check also guards the failure path, so an outdated share error
                    // is dropped.
                    if (manager.isVersionCurrent(timestamp, fileName)) {
                        manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, ImageState.SHARE_FAILED))
                    }
                    return
                }
                if (!manager.isVersionCurrent(timestamp, fileName)) return
                if (share == null) {
                    manager.setAssetState(fileName, CacheEntry(EntryState.FAILED, null, "VERIFY_FAILED", false, 26))
                } else {
                    // startActivity can throw, for example when nothing resolves the chooser. That
                    // is recorded as SHARE_FAILED too.
                    try {
                        val context = manager.resourceLoader.b as Context
                        context.startActivity(share)
                    } catch (e: Exception) {
                        manager.setAssetState(fileName, CacheEntry.copyWithState(previousState, ImageState.SHARE_FAILED))
                    }
                }
            }
        }
    }
}

internal class ScopedRunTask(
    private val runner: UpdatableAnimationState,
    private val state: ContentInViewNode,
    private val spec: BringIntoViewSpec,
    private val packedValue: Long,
    private val handle: Job
) {

    suspend fun run(scope: NestedScrollScope) {
        runner.value = state.calculateScrollDelta(spec, packedValue)
        runner.animateToZero(j8.g_2(state, runner, handle, scope), j0.e0_2(state, runner, spec, 5))
    }
}
