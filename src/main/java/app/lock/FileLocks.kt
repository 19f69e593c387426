package app.lock

import app.download.DispatchBiFunction
import app.download.SyncState
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.function.BiFunction
import kotlinx.coroutines.sync.withLock

/**
 * One lock per cache file, so a download, a verification and a deletion of the same file never overlap. An entry
 * (SyncState) lives only while someone holds or waits for it.
 */
@Suppress("UNCHECKED_CAST")
class FileLocks {
    private val entries = ConcurrentHashMap<String, SyncState>()

    suspend fun <T> withLock(file: File, block: suspend () -> T): T {
        val id = file.absolutePath
        val state = entries.compute(id, DispatchBiFunction(0) { _: Any?, old: Any? ->
            ((old as SyncState?) ?: SyncState()).also { it.count++ }
        } as BiFunction<String, SyncState?, SyncState?>)!!
        try {
            return state.lock.withLock { block() }
        } finally {
            entries.compute(id, DispatchBiFunction(1) { _: Any?, old: Any? ->
                (old as SyncState).takeIf { --it.count > 0 }
            } as BiFunction<String, SyncState?, SyncState?>)
        }
    }
}
