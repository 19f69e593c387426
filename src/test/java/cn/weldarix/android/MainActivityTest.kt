package cn.weldarix.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import runner.ScreenReader.texts
import stubs.backend.DeviceBackend
import stubs.content.ContentService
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
        harness.idleUntil { activity.resultFlow.value != null && activity.logFlow.value != null }
        assertEquals(3, activity.resultFlow.value!!.revision)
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
