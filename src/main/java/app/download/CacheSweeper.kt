package app.download

import app.lock.FileLocks
import java.util.concurrent.atomic.AtomicReference

/**
 * Deletes stale cache files. keptNames holds the file names of the listed assets; each file is deleted under
 * its lock, and only if its name is still not kept then (DeleteLambda mode 0).
 */
class CacheSweeper(@JvmField val fileStore: AssetFileStore, private val locks: FileLocks) {
    @JvmField
    val keptNames = AtomicReference<Set<String>>(emptySet())

    @Suppress("UNCHECKED_CAST")
    suspend fun sweepArtifacts(artifacts: List<DownloadArtifactGroup>) {
        for (artifact in artifacts) {
            locks.withLock(artifact.destination, DeleteLambda(this, artifact, null, 0) as suspend () -> Unit)
        }
    }
}
