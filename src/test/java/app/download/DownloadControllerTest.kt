/*
 * Drives AssetSyncManager end to end under Robolectric. Assets are listed with updateAssets, and
 * downloads are queued as unique WorkManager work named after each asset's cache file. The test
 * driver then releases that work by marking its constraints met. Every check polls through the
 * await helpers, which idle the main looper and read the manager's per-asset CacheEntry until a
 * condition holds or 20 seconds pass. setUp must run first: it installs a synchronous test
 * WorkManager, starts the media host server and builds the activity that the export context shares
 * from.
 */
package app.download

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.asset.Asset
import app.asset.AssetMimeType
import app.work.runner.awaitWork
import com.google.common.util.concurrent.SettableFuture
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.media.MediaHostServer
import stubs.media.MediaStoreProvider

/** The download jobs through the controller, WorkManager's test driver and the media host stand-in. */
@RunWith(RobolectricTestRunner::class)
class DownloadControllerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and tearDown cancels the
     * whole scope after each test. Because it runs on Dispatchers.Main, its coroutines only
     * advance when the main looper is idled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var media: MediaHostServer
    private lateinit var repository: AssetRepository
    private lateinit var manager: AssetSyncManager
    private lateinit var activity: Activity

    /**
     * Expected byte sizes and SHA-256 digests of the served sample files; both the download and
     * the verify paths compare against them, and the gallery test asserts the 1323-byte size.
     */
    private val photo = asset("dl_photo", "sample_photo.jpg", AssetMimeType.IMAGE_JPEG, 1323, "8fe403398740982a99c2d4cc33e930c0dca8f51a9f051877acc0c7b308a1c68f")
    private val badge = asset("dl_badge", "sample_badge.png", AssetMimeType.IMAGE_PNG, 1071, "1bbd8ad4fae2136960830064bac642e239c9d2ff64a253cad52eb562b59fbb5f")
    private val clip = asset("dl_clip", "sample_clip.mp4", AssetMimeType.VIDEO_MP4, 2051, "d8b99053666d0c88cfbe6d998f1713de3de42f3967b917748a7e9fb7a6beee4c")

    @Before
    fun setUp() {
        // With SynchronousExecutor, WorkManager runs its internal tasks on the calling thread, so
        // work released by runWork proceeds without a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        media = MediaHostServer.start()
        repository = AssetRepository.get(context)
        // Sharing starts the chooser from an activity, as the screen hands it.
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The authority given here is the one the share test expects on the shared content URI.
        manager = AssetSyncManager(repository, ExportContext(activity, "cn.weldarix.android.fileprovider"), scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun switchTablesNumberTheRowTextsInConstantOrder() {
        // MediaScreenUi picks the save notice by $EnumSwitchMapping$1 and the work state by when-order.
        assertArrayEquals(intArrayOf(1, 2, 3, 4, 5), StateSwitchMaps.`$EnumSwitchMapping$0`)
        // Pins the switch-map arrays: mappings 0 and 1 number each constant of their enum from 1
        // in declaration order, and BLOCKED maps to 1 in mapping 2.
        assertArrayEquals(intArrayOf(1, 2, 3, 4), StateSwitchMaps.`$EnumSwitchMapping$1`)
        assertEquals(1, StateSwitchMaps.`$EnumSwitchMapping$2`[androidx.work.WorkInfo.State.BLOCKED.ordinal])
    }

    @Test
    fun syncKeepsListedFilesAndSweepsTheRestOnEveryUpdate() {
        // Lays down a listed file that verifies, a stale asset-style file with its .part partner,
        // and a file not named like an asset; only the stale pair must go.
        val dir = repository.fileStore.directory
        // A listed file that verifies stays (the sync also checks what is cached).
        val kept = File("stubs/data/media/sample_photo.jpg").copyTo(repository.fileStore.fileFor(photo))
        val stale = File(dir, "asset-old_one-${"a".repeat(64)}.jpg").apply { writeText("x") }
        val stalePart = File(dir, stale.name + ".part").apply { writeText("x") }
        val other = File(dir, "notes.txt").apply { writeText("x") }
        manager.updateAssets(arrayListOf(photo, badge))
        // The sweep runs asynchronously after updateAssets, so the test polls instead of asserting
        // at once.
        await { !stale.exists() && !stalePart.exists() }
        assertTrue(kept.exists() && other.exists())
        // A later list is stored too: photo is no longer listed, so its file goes.
        manager.updateAssets(arrayListOf(badge))
        val badgeOnly = setOf(repository.fileStore.fileFor(badge).name)
        // keptNames reflects only the latest list, so after the second update it holds just
        // badge's file name.
        await { !kept.exists() && repository.sweeper.keptNames.get() == badgeOnly }
        assertTrue(other.exists())
    }

    @Test
    fun downloadRunsTheWorkAndVerifiesTheFile() {
        manager.updateAssets(arrayListOf(photo, clip))
        manager.download(photo)
        // Right after download the state is QUEUED, because the work stays pending until runWork
        // meets its constraint.
        assertEquals(DownloadStatus.QUEUED, manager.getAssetState(photo).state)
        runWork(photo)
        val entry = await(photo) { it.state == DownloadStatus.SUCCEEDED }
        assertEquals(repository.fileStore.fileFor(photo), entry.file)
        // canSave is true for the JPEG photo and false for the MP4 clip, as the clip's final
        // assertion shows.
        assertTrue(entry.canSave)
        assertArrayEquals(File("stubs/data/media/sample_photo.jpg").readBytes(), entry.file!!.readBytes())
        manager.download(clip)
        runWork(clip)
        assertFalse(await(clip) { it.state == DownloadStatus.SUCCEEDED }.canSave)
    }

    @Test
    fun downloadOfAWrongHashFailsWithItsErrorCode() {
        // The copy keeps the photo's URL but changes the id and the expected hash, so the served
        // bytes fail verification.
        val wrong = photo.copy(id = "dl_wrong", sha256 = "0".repeat(64))
        manager.updateAssets(arrayListOf(wrong))
        manager.download(wrong)
        runWork(wrong)
        val entry = await(wrong) { it.state == DownloadStatus.FAILED }
        assertEquals("VERIFY_FAILED", entry.errorCode)
        // A failed verify leaves neither the final file nor its .part file behind.
        assertFalse(repository.fileStore.fileFor(wrong).exists())
        assertFalse(File(repository.fileStore.fileFor(wrong).path + ".part").exists())
    }

    @Test
    fun verifyFindsACachedFileAndAMissingOne() {
        manager.updateAssets(arrayListOf(photo, badge))
        // Only the photo is copied into the cache, so badge has no file to verify.
        File("stubs/data/media/sample_photo.jpg").copyTo(repository.fileStore.fileFor(photo))
        // As the permission result does (MapEffectLambda case 2): a new version, then the verify job.
        for (asset in listOf(photo, badge)) {
            manager.versions[asset.id] = 1L
            // The version stored in versions matches the version argument given to the coroutine,
            // which is launched directly as the scope's block.
            scope.launch(block = FileDownloadCoroutine(manager, asset.id, 1L, asset, null, 1))
        }
        assertEquals(repository.fileStore.fileFor(photo), await(photo) { it.state == DownloadStatus.SUCCEEDED }.file)
        // A missing file ends FAILED with the same VERIFY_FAILED code as a hash mismatch.
        assertEquals("VERIFY_FAILED", await(badge) { it.state == DownloadStatus.FAILED }.errorCode)
    }

    @Test
    fun saveImageWritesTheGalleryEntry() {
        // Registers the provider under MediaStore.AUTHORITY, so the save lands in it and the test
        // can query the row back.
        val gallery = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        downloaded(photo)
        manager.saveImage(photo)
        assertEquals(SaveStatus.SAVED, await(photo) { it.saveResult != null }.saveResult)
        // Columns are read by position (1 name, 3 relative path, 4 expected 0, 5 size), so these
        // asserts depend on the provider's column order.
        gallery.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { rows ->
            assertTrue(rows.moveToFirst())
            assertEquals("sample_photo.jpg", rows.getString(1))
            assertEquals("Pictures/WeldaRix", rows.getString(3))
            assertEquals(0, rows.getInt(4))
            assertEquals(1323L, rows.getLong(5))
        }
    }

    @Test
    fun saveImageOnApi28WithoutPermissionAsksForIt() {
        downloaded(photo)
        // The collector is started before saveImage so that the first emitted event is not missed.
        val event = scope.async { manager.events.first() }
        // SDK_INT is forced to 28 only around the save and set to 35 in finally, so a failed
        // assert does not leave later tests on 28.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            manager.saveImage(photo)
            assertEquals(SaveStatus.PERMISSION_REQUIRED, await(photo) { it.saveResult != null }.saveResult)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        await { event.isCompleted }
        // The emitted request carries the asset that is waiting for permission.
        assertEquals(LegacyPermissionRequest(photo), event.getCompleted())
    }

    @Test
    fun shareOffersTheFileThroughTheFileProvider() {
        downloaded(photo)
        manager.share(photo)
        // peekNextStartedActivity polls without consuming; nextStartedActivity then takes the
        // chooser off the queue.
        val chooser = await { shadowOf(activity).peekNextStartedActivity() != null }.let { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the SEND intent in EXTRA_INTENT; its stream URI must use the file
        // provider's authority and end in the cache file's name.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/jpeg", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("cn.weldarix.android.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/" + repository.fileStore.fileFor(photo).name))
        // Sharing does not touch saveResult; it stays null.
        assertNull(manager.getAssetState(photo).saveResult)
    }

    @Test
    fun deleteRemovesOneAssetsFiles() {
        manager.updateAssets(arrayListOf(photo))
        val file = File("stubs/data/media/sample_photo.jpg").copyTo(repository.fileStore.fileFor(photo))
        val part = File(file.path + ".part").apply { writeText("x") }
        // The delete runs in async so that await can poll for its completion.
        val done = scope.async { AssetDeleteCoroutine(repository)(photo.id) }
        await { done.isCompleted }
        assertFalse(file.exists() || part.exists())
    }

    @Test
    fun cancellingTheWaitForAnEnqueueCancelsItsFuture() {
        val enqueue = SettableFuture.create<Unit>()
        val wait = scope.launch { awaitWork(enqueue, false) }
        // The coroutine only reaches awaitWork after the main looper is idled, so the cancel hits
        // a suspended wait.
        shadowOf(Looper.getMainLooper()).idle()
        wait.cancel()
        assertTrue(enqueue.isCancelled)
    }

    /**
     * Lists, queues and releases one asset, then blocks until its download has succeeded.
     */
    private fun downloaded(asset: Asset) {
        manager.updateAssets(arrayListOf(asset))
        manager.download(asset)
        runWork(asset)
        await(asset) { it.state == DownloadStatus.SUCCEEDED }
    }

    /** Meets the network constraint of the asset's download work, as the test driver lets a test do. */
    private fun runWork(asset: Asset) {
        // Unique work is named after the asset's cache file name, so this name finds its work.
        val name = repository.fileStore.fileFor(asset).name
        val workManager = WorkManager.getInstance(context)
        // Enqueueing may lag behind download(), so this polls until the unique work exists before
        // taking its first WorkInfo.
        val info = await { workManager.getWorkInfosForUniqueWork(name).get().isNotEmpty() }
            .let { workManager.getWorkInfosForUniqueWork(name).get().first() }
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(info.id)
    }

    /**
     * Polls the asset's state until done holds, then reads the state once more; the entry returned
     * is that later read.
     */
    private fun await(asset: Asset, done: (CacheEntry) -> Boolean): CacheEntry {
        await { done(manager.getAssetState(asset)) }
        return manager.getAssetState(asset)
    }

    private fun await(done: () -> Boolean): Boolean {
        // Waits up to 20 s in 10 ms steps. Each round idles the main looper first, so
        // main-dispatcher coroutines and posted callbacks run before done is checked. On timeout
        // the message holds all asset states.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            check(System.currentTimeMillis() < end) { "timed out: ${manager.assetStates.value}" }
            Thread.sleep(10)
        }
    }

    companion object {
        fun asset(id: String, name: String, type: AssetMimeType, size: Long, sha256: String) =
            Asset(id, "https://${MediaHostServer.HOST}/$name", sha256, type, size, name)
    }
}
