package app.download

import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * Mode 0 stores every asset of an AssetSyncManager and then releases its version job. (The other
 * mode was Compose's own AndroidViewHolder pre-fling dispatch and is left to the library.)
 */
internal class RequestCleanupTask(private val mode: Int, private val version: Long, private val owner: Any) {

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
                    if (jobs[version] === coroutineContext[Job]) {
                        jobs.remove(version)
                    }
                }
            }
        }
    }
}
