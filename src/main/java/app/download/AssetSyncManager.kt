package app.download

import app.asset.Asset
import app.asset.AssetMimeType
import app.common.keyOf
import app.core.uidOf
import app.media.CallDispatcher
import com.amap.api.col._3sl.s2_2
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
    private val assetRepository: CallDispatcher,
    private val resourceLoader: s2_2,
    private val scope: CoroutineScope,
) {
    private var version = 0L
    private val versions = mutableMapOf<String, Long>()
    private val assets = mutableMapOf<String, Asset>()
    private val downloadJobs = mutableMapOf<String, Job>()
    private val prefetchJobs = mutableMapOf<String, Job>()
    private val loadJobs = mutableMapOf<String, Job>()
    private val versionJobs = mutableMapOf<Long, Job>()
    private var syncPending = false
    /**
     * One buffered slot lets an emit go through without suspending while a collector is still
     * busy.
     */
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val _assets = MutableStateFlow<Map<String, CacheEntry>>(emptyMap())
    val assetsState: StateFlow<Map<String, CacheEntry>> = _assets
    val events: SharedFlow<Unit> = _events.asSharedFlow()
    private val ioDispatcher = Dispatchers.IO
    private val fetcher = AssetFetcher()

    suspend fun storeAssets(urls: List<Asset>): Result<Unit> {
        return try {
            withContext(ioDispatcher) {
                assetRepository.storeAssetsSuspend(urls)
            }
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchAsset(url: Asset): Result<Unit> {
        return try {
            withContext(ioDispatcher) {
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * False once the key has been removed as stale, so late results for it are ignored.
     */
    fun isVersionCurrent(version: Long, key: String): Boolean {
        val vk = versions[key]
        return vk != null && vk == version
    }

    fun updateAssets(urls: ArrayList<Asset>) {
        val nextList = urls.associateBy { keyOf(it) }
        val nextUids = nextList.keys

        // Stale means tracked anywhere but absent from the new list. With {a, b} tracked and [b,
        // c] passed, only a is stale.
        val staleUids = (versions.keys + downloadJobs.keys + _assets.value.keys + assets.keys)
            .filterNot { it in nextUids }
            .toSet()
        // Taken before assets.clear() below, which would otherwise discard these entries.
        val staleAssets = assets.filterKeys { it in staleUids }.values

        staleUids.forEach { uid ->
            versions.remove(uid)
            downloadJobs.remove(uid)?.cancel()
            prefetchJobs.remove(uid)?.cancel()
        }

        // With duplicate keys in urls, associateBy keeps the last asset.
        assets.clear()
        assets.putAll(nextList)
        val assetIndex = assetRepository.assetIndex
        assetIndex.current.set(assetIndex.builder.build(nextList.values))

        // Only cached states for keys still in the list survive.
        _assets.value = _assets.value.filterKeys { it in nextUids }
        // 为移出列表的资产启动任务，已有活动任务的跳过
        staleAssets.forEach { item ->
            val uid = keyOf(item)
            val job = loadJobs[uid]
            if (job == null || !job.isActive) {
                val loadJob = scope.launch(start = CoroutineStart.LAZY) {
                }
                loadJobs[uid] = loadJob
                loadJob.start()
            }
        }
        // Only one sync is queued while one is pending. The version only advances when a new sync
        // starts.
        if (syncPending) return
        syncPending = true
        val next = ++version
        val syncJob = scope.launch(start = CoroutineStart.LAZY) {
        }
        versionJobs[next] = syncJob
        syncJob.start()
    }

    fun refreshAsset(asset: Asset) {
        val uid = uidOf(asset)
        // Only assets with a recorded version, a file and a valid state are refreshed.
        val token = versions[uid] ?: return
        val cur = getAssetState(asset)
        val localFile = cur.file ?: return
        if (!cur.valid) return
        setAssetState(uid, CacheEntry.copyWith(cur, null))
        scope.launch {
        }
    }

    fun getAssetState(asset: Asset): CacheEntry {
        // A missing key yields a new default entry, which is not stored.
        return _assets.value[uidOf(asset)] ?: CacheEntry()
    }

    fun setAssetState(uid: String, value: CacheEntry) {
        // Assigns a new map rather than mutating, so StateFlow collectors see the change.
        _assets.value = _assets.value + (uid to value)
    }

    fun updateIfCurrent(uid: String, token: Long, value: CacheEntry) {
        // Drops writes carrying a version that is no longer current for this uid.
        if (!isVersionCurrent(token, uid)) return
        setAssetState(uid, value)
    }

    companion object {
        @JvmField
        val SUPPORTED_IMAGE_TYPES: Set<AssetMimeType> = setOf(AssetMimeType.IMAGE_JPEG, AssetMimeType.IMAGE_PNG)
    }
}
