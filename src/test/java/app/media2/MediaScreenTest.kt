/*
 * Composes MediaScreenUi.showMediaScreen inside a Robolectric ComponentActivity, backed by a real
 * MediaCache, an AssetSyncManager on a test WorkManager, and the media host server. The tests
 * drive the screen by clicking visible texts and reading them back. Work done on other threads is
 * awaited by polling the screen against a deadline while the main looper is idled. The cases cover
 * tab counts, video download and playback, failure and retry, the queued download row, the
 * leave-app confirmation, and the empty state.
 */
package app.media2

import runner.ScreenReader
import runner.ScreenReader.nodes
import runner.ScreenReader.texts
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.asset.Asset
import app.asset.AssetMimeType
import app.asset.ContentItem
import app.asset.ContentStatus
import app.asset.ContentType
import app.download.AssetRepository
import app.download.AssetSyncManager
import app.download.ExportContext
import java.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import stubs.StubHttpsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.media.MediaHostServer

/** MediaScreenUi.showMediaScreen composed in a ComponentActivity with the download controller and the media host stand-in. */
@OptIn(ExperimentalTime::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that the LazyColumns compose every row
class MediaScreenTest {
    /**
     * One activity per test instance; show replaces its content, so show must run before any click
     * or text read.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the manager's other work;
     * tearDown cancels the scope so nothing runs after the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    // Asset ids are 3 to 80 of [a-z0-9_] (AssetValidator.NAME_PATTERN); a shorter one fails the download as INVALID_ASSET.
    private val clip = asset("vid1", "sample_clip.mp4", AssetMimeType.VIDEO_MP4, 2051, "d8b99053666d0c88cfbe6d998f1713de3de42f3967b917748a7e9fb7a6beee4c")
    private val photo = asset("img1", "sample_photo.jpg", AssetMimeType.IMAGE_JPEG, 1323, "8fe403398740982a99c2d4cc33e930c0dca8f51a9f051877acc0c7b308a1c68f")
    /**
     * One published item for each of VIDEO, DOWNLOAD and HELP. Only the first two point at assets,
     * and the help item has none.
     */
    private val items = listOf(item("i1", ContentType.VIDEO, "夜间巡游", "vid1"), item("i2", ContentType.DOWNLOAD, "高清壁纸", "img1"), item("i3", ContentType.HELP, "使用说明"))
    private lateinit var manager: AssetSyncManager

    private fun show(items: List<ContentItem>, assets: List<Asset>) {
        // WorkManager must be set up before AssetSyncManager is built. SynchronousExecutor runs
        // the work as soon as its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        MediaHostServer.start()
        manager = AssetSyncManager(AssetRepository.get(activity), ExportContext(activity, "cn.weldarix.android.fileprovider"), scope)
        val cache = MediaCache(activity.cacheDir.resolve("media"))
        // The composable is called directly, with the current composer and a zero flags argument;
        // the last string is the approval number that the disclosure test expects.
        activity.setContent { MediaScreenUi.showMediaScreen(items, assets, cache, manager, "GS(2024)0001号", currentComposer, 0) }
        // Idling lets the first composition settle before the test reads any text.
        idle()
    }

    @After
    fun tearDown() {
        scope.cancel()
        StubHttpsServer.stop()
    }

    @Test
    fun tabsShowTheirCountsAndOpenTheirListUntilBack() {
        show(items, listOf(clip, photo))
        assertTrue(texts().containsAll(listOf("▸ 影像资料", "▸ 设置", "暂无已发布内容", "▸ 帮助说明")))
        // Each of the three non-empty sections holds exactly one item, so the count line appears
        // three times.
        assertEquals(3, texts().count { it == "1 项已发布内容" })
        click("▸ 帮助说明")
        assertTrue("▸ 使用说明" in texts())
        click("返回")
        assertFalse("▸ 使用说明" in texts())
    }

    @Test
    fun aChosenVideoDownloadsVerifiesAndPlaysUntilClosed() {
        show(items, listOf(clip, photo))
        click("▸ 影像资料")
        click("▸ 夜间巡游")
        // Opening a video replaces the list, so the back button is no longer shown.
        assertFalse("返回" in texts())
        // The download runs over the network off the main thread, so the test polls for the
        // player's test tag instead of idling a fixed time.
        await { nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "media.video" } }
        assertTrue(activity.cacheDir.resolve("media/media-vid1.mp4").isFile)
        click("关闭")
        assertFalse(nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == "media.video" })
    }

    @Test
    fun aFailedVideoShowsTheReasonAndRetries() {
        // The digest is changed so that every download of the clip fails verification; the retry
        // fails the same way and still offers retry again.
        show(items, listOf(clip.copy(sha256 = "0".repeat(64)), photo))
        click("▸ 影像资料")
        click("▸ 夜间巡游")
        await { "媒体签名、哈希或文件格式验证失败" in texts() }
        click("重试")
        await { "媒体签名、哈希或文件格式验证失败" in texts() }
        assertTrue("重试" in texts())
    }

    @Test
    fun aDownloadRowDownloadsAndThenOffersShareAndSave() {
        show(items, listOf(clip, photo))
        click("▸ 独家下载")
        assertTrue(texts().containsAll(listOf("▸ 高清壁纸", "sample_photo.jpg", "可安全下载")))
        click("安全下载")
        // The work waits on constraints that the test driver has not yet met, so the row shows its
        // queued state.
        assertTrue("等待网络并排队…" in texts())
        val workManager = WorkManager.getInstance(activity)
        WorkManagerTestInitHelper.getTestDriver(activity)!!.let { driver ->
            await { runCatching { workInfos(workManager).isNotEmpty() }.getOrDefault(false) }
            // Meeting every constraint lets the synchronous executor run the download.
            workInfos(workManager).forEach { driver.setAllConstraintsMet(it.id) }
        }
        await { "下载并校验完成" in texts() }
        assertTrue(texts().containsAll(listOf("系统分享", "保存图片")))
    }

    @Test
    fun theDisclosurePanelLeadsThroughTheLeaveAppConfirmationToTheBrowser() {
        show(items, listOf(clip, photo))
        // The label is built from the approval number given to show.
        assertTrue("审图号：GS(2024)0001号" in texts())
        click("查看高德隐私政策")
        assertTrue(texts().containsAll(listOf("即将离开 App", "留在 App")))
        click("留在 App")
        assertFalse("即将离开 App" in texts())
        click("查看高德隐私政策")
        click("继续打开")
        // Robolectric records the started intent instead of opening a browser, so the action and
        // data can be checked.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://lbs.amap.com/pages/privacy/", opened.dataString)
        assertFalse("即将离开 App" in texts())
    }

    @Test
    fun nothingPublishedShowsTheEmptyStateLine() {
        show(emptyList(), emptyList())
        assertTrue("▸ 暂无已发布内容" in texts())
        // With no items or assets, five places on the screen show the empty line.
        assertEquals(5, texts().count { it == "暂无已发布内容" })
    }

    private fun workInfos(workManager: WorkManager) =
        workManager.getWorkInfos(androidx.work.WorkQuery.fromStates(androidx.work.WorkInfo.State.ENQUEUED)).get()

    /**
     * Five 50 ms steps move the main looper 250 ms of simulated time, enough for clicks and
     * recompositions to settle.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * The deadline is in real time because downloads run on other threads. On timeout the check
     * fails with the current screen texts.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${texts()}" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun click(text: String) {
        ScreenReader.click(text)
        idle()
    }

    private companion object {
        /**
         * Builds the URL from the media host and the file name, so the file name in each asset
         * decides which file is served.
         */
        fun asset(id: String, name: String, type: AssetMimeType, size: Long, sha256: String) =
            Asset(id, "https://${MediaHostServer.HOST}/$name", sha256, type, size, name)

        /**
         * Every item is published with an epoch-zero timestamp and two null fields; the assets
         * follow in the given order.
         */
        fun item(id: String, type: ContentType, title: String, vararg assetIds: String) =
            ContentItem(id, type, title, "$title summary", ContentStatus.PUBLISHED, Instant.fromEpochMilliseconds(0), null, null, assetIds.toList())
    }
}
