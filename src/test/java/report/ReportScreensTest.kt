/*
 * Launches the app, accepts consent, opens the report tab, and checks its texts and that the
 * submit button carries the Disabled semantics. Comparing the visible texts before and after a
 * click on that button shows the click changes nothing on screen.
 */
package report

import androidx.compose.ui.semantics.SemanticsProperties
import cn.weldarix.android.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import runner.ScreenReader
import runner.ScreenReader.texts

/** The report page, opened from the main screen's 匿名上报 tab: its frame, and a submit button that stays disabled. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportScreensTest {
    private val harness = AppHarness()

    @After
    fun stop() = harness.stop()

    @Test
    fun theReportTabShowsThePageWhoseSubmitDoesNothing() {
        harness.launch()
        harness.click("同意并继续")
        harness.click("匿名上报")
        assertTrue(texts().toString(), texts().containsAll(listOf("匿名目击上报 // REPORT", "审核前不公开  //  图片上传前清除 EXIF/GPS",
            "当前未连接真实上报接口，无法提交。草稿不会发送，也不会伪造成功回执。", "暂不可提交")))
        // report.submit is the submit button's test tag; Disabled in its semantics config means
        // Compose treats the button as not enabled.
        assertTrue(SemanticsProperties.Disabled in ScreenReader.byTag("report.submit").config)
        val shown = texts()
        harness.click("暂不可提交")
        assertEquals(shown, texts())
    }
}
