package app.download

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.asset.Asset
import app.lock.FileLocks
import app.work.runner.awaitWork
import app.work.runner.cacheKey
import cn.weldarix.android.feature.download.AssetDownloadWorker
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformWhile

/**
 * The asset repository behind the download controller and the download worker: the cache directory with its
 * per-file locks, the index of listed assets, the sweeper, and the download work on WorkManager.
 */
class AssetRepository(context: Context) {
    private val appContext: Context = context.applicationContext
    private val workManager = WorkManager.getInstance(appContext)

    @JvmField
    val fileStore = AssetFileStore(File(appContext.cacheDir, "assets").apply { mkdirs() })

    @JvmField
    val locks: FileLocks = DownloadConstants.FILE_LOCKS

    @JvmField
    val assetIndex = AssetIndex()

    @JvmField
    val sweeper = CacheSweeper(fileStore, locks)

    @JvmField
    val files = FileRepository(UrlDownloader(), locks)

    /** Keeps the file names of these assets and sweeps every other asset file from the cache directory. */
    @Suppress("UNCHECKED_CAST")
    suspend fun storeAssetsSuspend(assets: List<Asset>) {
        val names = fileStore.namesOf(assets) as Set<String>
        sweeper.keptNames.set(names)
        // As ContentLambda case 2 and ChannelRegistry id 20 do: a matching name not kept gives the artifact of
        // its final name (without ".part"), one per final name.
        val stale = fileStore.directory.listFiles().orEmpty().filter(IsFileFunction.IS_FILE as (File) -> Boolean)
            .mapNotNull { file ->
                AssetFileStore.NAME_PATTERN.matchEntire(file.name)
                    ?.takeIf { it.groupValues[1] !in names }
                    ?.let { DownloadArtifactGroup(File(fileStore.directory, it.groupValues[1]), it.groupValues[3]) }
            }
            .distinctBy { it.destination.name }
        sweeper.sweepArtifacts(stale)
    }

    /**
     * Enqueues the asset's download as unique work (KEEP: a pending one goes on) and follows it until it succeeds
     * or fails: Queued, Running, then Success(file) or Failure(error code).
     */
    fun downloadFlow(asset: Asset): Flow<Any?> {
        val file = fileStore.fileFor(asset)
        val plan = DownloadWorkPlan(
            file.name,
            OneTimeWorkRequestBuilder<AssetDownloadWorker>()
                .setInputData(workDataOf(AssetDownloadWorker.KEY_ASSET to cacheKey(asset)))
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build(),
        )
        return flow {
            awaitWork(workManager.enqueueUniqueWork(plan.uniqueName, ExistingWorkPolicy.KEEP, plan.request).result, false)
            emitAll(
                workManager.getWorkInfosForUniqueWorkFlow(plan.uniqueName).mapNotNull { it.firstOrNull() }.map { info ->
                    when (info.state) {
                        WorkInfo.State.BLOCKED, WorkInfo.State.ENQUEUED -> DownloadRequest.Queued
                        WorkInfo.State.RUNNING -> DownloadRequest.Running
                        WorkInfo.State.SUCCEEDED -> Success(file)
                        WorkInfo.State.FAILED -> Failure(info.outputData.getString(AssetDownloadWorker.KEY_ERROR) ?: "WORK_FAILED")
                        WorkInfo.State.CANCELLED -> Failure("WORK_FAILED")
                    }
                },
            )
        }.transformWhile { StatusGateCoroutine(0)(this, it) as Boolean }
    }

    /** Deletes one asset's file and its ".part" remnant, under the file's lock. */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteFiles(asset: Asset) {
        if (!AssetValidator.isValid(asset)) return
        val file = fileStore.fileFor(asset)
        locks.withLock(file, DeleteLambda(this, file, null, 1) as suspend () -> Unit)
    }

    /** Deletes the files of the listed asset with this id. */
    suspend fun deleteAsset(id: String) {
        assetIndex.current.get()[id]?.let { deleteFiles(it) }
    }

    companion object {
        @Volatile
        private var instance: AssetRepository? = null

        /** The application's repository; the controller and the download worker share its asset index. */
        @JvmStatic
        fun get(context: Context): AssetRepository {
            val app = context.applicationContext
            instance?.takeIf { it.appContext === app }?.let { return it }
            return synchronized(this) {
                instance?.takeIf { it.appContext === app } ?: AssetRepository(app).also { instance = it }
            }
        }
    }
}
