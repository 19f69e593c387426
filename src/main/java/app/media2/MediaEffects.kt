@file:JvmName("MediaEffects")

package app.media2

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.common.Player
import app.download.AssetSyncManager
import app.download.LegacyPermissionRequest
import app.download.PublishedDownloadEntry
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The effects and small lambdas MediaScreenUi.showMediaScreen hands to LaunchedEffect, rememberSaveable,
// rememberLauncherForActivityResult, Text semantics and DisposableEffect.

/** LaunchedEffect(downloadEntries): hands the assets of the listed download entries to the controller. */
fun syncDownloads(controller: AssetSyncManager, entries: List<PublishedDownloadEntry>): suspend CoroutineScope.() -> Unit = {
    controller.updateAssets(ArrayList(entries.map { it.asset }))
}

/**
 * LaunchedEffect(controller): collects the controller's events. A save that needs the storage permission
 * (API 28 and below) records the asset's id and asks for WRITE_EXTERNAL_STORAGE; app.map.MapEffectLambda
 * kind 2 takes the answer.
 */
fun collectDownloadEvents(
    controller: AssetSyncManager,
    onResult: (Boolean) -> Unit,
    launcher: ActivityResultLauncher<String>,
    pendingSaveAsset: MutableState<String?>,
    latestVersion: State<*>,
): suspend CoroutineScope.() -> Unit = {
    controller.events.collect { event ->
        if (event is LegacyPermissionRequest) {
            pendingSaveAsset.value = event.asset.id
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}

/**
 * LaunchedEffect(playingVideo, retryCount): downloads and verifies the chosen video through the MediaCache and
 * sets the player's source (a file URI), or the failure's message for "重试".
 */
@Suppress("UNCHECKED_CAST")
fun loadVideo(playingVideo: State<*>, playingSource: State<*>, playbackMessage: State<*>, mediaCache: MediaCache): suspend CoroutineScope.() -> Unit = {
    val video = playingVideo.value as VideoEntry?
    val source = playingSource as MutableState<MediaToken?>
    val message = playbackMessage as MutableState<String?>
    source.value = null
    message.value = null
    if (video != null) {
        try {
            val file = withContext(Dispatchers.IO) { mediaCache.fetchAsset(video.asset) }
            source.value = MediaToken(file.toURI().toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = e.message ?: "影像下载或校验失败"
        }
    }
}

/** DisposableEffect(player)'s result: releases the player when the video leaves the composition. */
class PlayerRelease(private val player: Player) : DisposableEffectResult {
    override fun dispose() = player.release()
}
