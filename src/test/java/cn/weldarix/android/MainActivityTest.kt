package cn.weldarix.android

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import runner.ScreenReader.texts
import stubs.backend.DeviceBackend
import stubs.content.ContentService
import stubs.media.MediaHostServer
import stubs.update.UpdateHost

/** The app's start through MainActivity: the consent gate, then the main screen after consent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val harness = AppHarness()
    private val activity get() = harness.activity

    @After
    fun stop() = harness.stop()

    @Test
    fun refusingConsentFinishesTheAppBeforeAnyRequest() {
        val content = ContentService.start()
        harness.launch()
        assertTrue(texts().contains("首次启动协议"))
        harness.click("不同意并退出")
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Int>(), content.asked())
    }

    @Test
    fun consentStartsTheWorkAndShowsTheMainScreenWithContent() {
        ContentService.start()
        DeviceBackend.start()
        UpdateHost.start()
        harness.launch()
        harness.click("同意并继续")
        harness.idleUntil { activity.manifestFlow.value != null && activity.pushGraphFlow.value != null }
        assertEquals(3, activity.manifestFlow.value!!.revision)
        assertTrue(texts().containsAll(listOf("附近地图", "媒体中心", "虚构频道")))
        harness.click("虚构频道")
        harness.idleUntil { "网络直播观看" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("虚构频道 // STORY WATCH", "网络直播观看")))
        // Consent is remembered: a second start goes straight to the main screen.
        harness.controller.pause().stop().destroy()
        harness.launch()
        assertTrue(texts().contains("媒体中心") && !texts().contains("首次启动协议"))
    }
}

/**
 * The media centre across a recreate of MainActivity (a rotation), before the new activity has the content. A class of
 * its own: in one JVM, a test after another MainActivity test may see no recomposition (see NotificationDecisionTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp") // tall enough that the media centre's ▸ 独家下载 entry is composed
class MediaCentreRecreateTest {
    private val harness = AppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun aDownloadedFileSurvivesARecreateOnTheMediaTab() {
        ContentService.start()
        val media = MediaHostServer.start()
        harness.launch()
        harness.click("同意并继续")
        harness.idleUntil { harness.activity.manifestFlow.value != null }
        harness.click("媒体中心")
        harness.click("▸ 独家下载")
        download()
        harness.controller.recreate()
        harness.idleUntil { harness.activity.manifestFlow.value != null }
        harness.click("▸ 独家下载")
        // The new screen knows no row's state: the download verifies the file that stayed, with no second fetch.
        download()
        assertEquals(1, media.gets("/sample_badge.png"))
    }

    private fun download() {
        harness.click("安全下载")
        val queued = { WorkManager.getInstance(harness.app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get() }
        harness.idleUntil { queued().isNotEmpty() }
        queued().forEach { WorkManagerTestInitHelper.getTestDriver(harness.app)!!.setAllConstraintsMet(it.id) }
        harness.idleUntil { "下载并校验完成" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("下载并校验完成", "系统分享", "保存图片")))
    }
}
