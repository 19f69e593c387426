/*
 * Tracks the current asset list keyed by cacheKey and publishes one CacheEntry per key through
 * assetStates. updateAssets replaces the list. Keys that drop out lose their version and their
 * download and prefetch jobs, and their cached files are deleted in background jobs. It also
 * queues one RequestCleanupTask under a new global version. download raises a key's own version
 * before starting FileDownloadCoroutine, so updateIfCurrent ignores writes that carry an older
 * token. saveImage and share need a recorded version and a local file before they hand the entry
 * to AssetActionTask.
 */
package app.download

import app.asset.Asset
import app.asset.AssetMimeType
import app.work.runner.cacheKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 保证「当前需要的资产」与缓存状态一致。
 */
class AssetSyncManager(
    internal val assetRepository: AssetRepository,
    internal val exportContext: ExportContext,
    @JvmField internal val scope: CoroutineScope,
) {
    /**
     * Global sync counter, raised only when updateAssets queues a cleanup task; it is separate
     * from the per-key versions below.
     */
    private var version = 0L
    /**
     * Per-key tokens; in this class only download writes them, so saveImage and share do nothing
     * for a key never downloaded here.
     */
    @JvmField internal val versions = LinkedHashMap<String, Long>()
    @JvmField internal val assets = LinkedHashMap<String, Asset>()
    @JvmField internal val downloadJobs = mutableMapOf<String, Job>()
    @JvmField internal val prefetchJobs = mutableMapOf<String, Job>()
    /**
     * File-deletion jobs for assets that left the list; an active job for a key stops a second one
     * from launching.
     */
    internal val loadJobs = mutableMapOf<String, Job>()
    internal val versionJobs = mutableMapOf<Long, Job>()
    /**
     * True from queueing a sync until its body starts, so a burst of updateAssets calls shares one
     * cleanup run.
     */
    private var syncPending = false
    internal val _events = MutableSharedFlow<DownloadRequest>(extraBufferCapacity = 1)

    private val _assetStates = MutableStateFlow<Map<String, CacheEntry>>(emptyMap())
    @JvmField val assetStates: StateFlow<Map<String, CacheEntry>> = _assetStates
    val events: SharedFlow<DownloadRequest> = _events.asSharedFlow()
    internal val ioDispatcher = Dispatchers.IO

    /**
     * Runs the repository write on the IO dispatcher and returns failures as a Result, but
     * rethrows cancellation so the caller's cancellation still propagates.
     */
    suspend fun storeAssets(assets: List<Asset>): Result<Unit> {
        return try {
            withContext(ioDispatcher) {
                assetRepository.storeAssetsSuspend(assets)
            }
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteFiles(asset: Asset): Result<Unit> {
        return try {
            withContext(ioDispatcher) {
                deleteCachedFiles(asset)
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Example: versions["a"] = 3 with token 2 gives false; a key with no entry also gives false.
     */
    fun isVersionCurrent(version: Long, key: String): Boolean {
        val vk = versions[key]
        return vk != null && vk == version
    }

    fun updateAssets(urls: ArrayList<Asset>) {
        // If two assets share a key, associateBy keeps the later one.
        val nextList = urls.associateBy { cacheKey(it) }
        val nextUids = nextList.keys

        // Any key known to any store but absent from the new list is stale, e.g. known {a, b} and
        // new {b, c} gives {a}.
        val staleUids = (versions.keys + downloadJobs.keys + _assetStates.value.keys + assets.keys)
            .filterNot { it in nextUids }
            .toSet()
        // Taken before assets is cleared so the dropped assets can still be passed to deleteFiles
        // below.
        val staleAssets = assets.filterKeys { it in staleUids }.values

        staleUids.forEach { uid ->
            versions.remove(uid)
            downloadJobs.remove(uid)?.cancel()
            prefetchJobs.remove(uid)?.cancel()
        }

        assets.clear()
        assets.putAll(nextList)
        val assetIndex = assetRepository.assetIndex
        assetIndex.current.set(assetIndex.builder.build(nextList.values))

        // Listed keys keep their current entry, and unlisted ones disappear from the published
        // map.
        _assetStates.value = _assetStates.value.filterKeys { it in nextUids }
        // 为移出列表的资产启动任务，已有活动任务的跳过
        staleAssets.forEach { item ->
            val uid = cacheKey(item)
            val job = loadJobs[uid]
            if (job == null || !job.isActive) {
                // Started lazily so the job is stored in loadJobs before its body can run.
                val loadJob = scope.launch(start = CoroutineStart.LAZY) {
                    deleteFiles(item)
                }
                loadJobs[uid] = loadJob
                loadJob.start()
            }
        }
        if (syncPending) return
        syncPending = true
        val next = ++version
        val syncJob = scope.launch(start = CoroutineStart.LAZY) {
            // Cleared as the body begins, so an update made during cleanup queues another run
            // under a newer version.
            syncPending = false
            RequestCleanupTask(0, next, this@AssetSyncManager).run()
        }
        versionJobs[next] = syncJob
        syncJob.start()
    }

    /**
     * Saves the downloaded image to the gallery: the row's save button, and again once the storage permission is
     * granted.
     */
    fun saveImage(asset: Asset) {
        val uid = cacheKey(asset)
        val token = versions[uid] ?: return
        val cur = getAssetState(asset)
        val localFile = cur.file ?: return
        // The state is only replaced once the entry has a file and reports canSave.
        if (!cur.canSave) return
        setAssetState(uid, CacheEntry.copyWithState(cur, null))
        scope.launch {
            AssetActionTask(0, this@AssetSyncManager, uid, token, cur, asset, localFile).run()
        }
    }

    /** Downloads the listed asset again under a new version; the row follows the work. */
    fun download(asset: Asset) {
        val key = cacheKey(asset)
        // Compares with equals, so a different asset under the same key is ignored.
        if (assets[key] != asset) return
        prefetchJobs.remove(key)?.cancel()
        downloadJobs.remove(key)?.cancel()
        // No entry gives 1 and entry 4 gives 5, which makes isVersionCurrent reject work still
        // holding the old token.
        val next = (versions[key] ?: 0L) + 1
        versions[key] = next
        setAssetState(key, CacheEntry(DownloadStatus.QUEUED))
        // Lazy start stores the job in downloadJobs before it runs, so a later cancel can find it.
        val job = scope.launch(start = CoroutineStart.LAZY, block = FileDownloadCoroutine(this, key, next, asset, null, 0))
        downloadJobs[key] = job
        job.start()
    }

    /** Offers the downloaded file to other apps in a chooser. */
    fun share(asset: Asset) {
        val uid = cacheKey(asset)
        // Unlike saveImage, this does not check canSave.
        val token = versions[uid] ?: return
        val cur = getAssetState(asset)
        val localFile = cur.file ?: return
        setAssetState(uid, CacheEntry.copyWithState(cur, null))
        scope.launch {
            AssetActionTask(1, this@AssetSyncManager, uid, token, cur, asset, localFile).run()
        }
    }

    fun getAssetState(asset: Asset): CacheEntry {
        // A key with no entry yields a fresh default CacheEntry instead of null.
        return _assetStates.value[cacheKey(asset)] ?: CacheEntry()
    }

    fun setAssetState(uid: String, value: CacheEntry) {
        // Builds a new map rather than mutating the old one, so the StateFlow sees a changed value
        // and emits it.
        _assetStates.value = _assetStates.value + (uid to value)
    }

    fun updateIfCurrent(uid: String, token: Long, value: CacheEntry) {
        if (!isVersionCurrent(token, uid)) return
        setAssetState(uid, value)
    }

    companion object {
        @JvmField
        val SUPPORTED_IMAGE_TYPES: Set<AssetMimeType> = setOf(AssetMimeType.IMAGE_JPEG, AssetMimeType.IMAGE_PNG)

        // storeAssets and deleteFiles as the Java continuations (FetchContinuation, ClearContinuation) and
        // RequestCleanupTask call them.
        @JvmStatic
        suspend fun storeAssets(owner: AssetSyncManager, assets: List<Asset>): Any = owner.storeAssets(assets)

        @JvmStatic
        suspend fun deleteFiles(owner: AssetSyncManager, asset: Asset): Any = owner.deleteFiles(asset)
    }
}
