package app.download

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * Mode 0 stores every asset of an AssetSyncManager and then releases its version job. Other modes
 * pass requestKey to the owner.
 */
internal class RequestCleanupTask(private val mode: Int, private val requestKey: Long, private val owner: Any) {

    suspend fun run() {
        when (mode) {
            0 -> {
                val manager = owner as AssetSyncManager
                val jobs = manager.versionJobs
                // The finally block clears the job entry even when storing fails or is cancelled.
                try {
                    AssetSyncManager.storeAssets(manager, manager.assets.values.toList())
                } finally {
                    // Only drop the entry while it still belongs to this coroutine
                    if (jobs[requestKey] === coroutineContext[Job]) {
                        jobs.remove(requestKey)
                    }
                }
            }
            else -> (owner as AndroidViewHolder).dispatcher.dispatchPreFling(Velocity(requestKey))
        }
    }
}
