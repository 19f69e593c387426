/*
 * Robolectric tests for the consent page. ComposedScreen builds a resumed ComponentActivity, sets
 * the given content, and idles the main looper, so its texts can be read and clicked straight
 * after construction. The test wraps the consent toggle content in the push theme, counts agree
 * and refuse callbacks, and opens and closes the full policy.
 */
package app.startup

import runner.ScreenReader
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Content composed in a resumed ComponentActivity; nodes (its dialogs' too) are found and clicked by text through the semantics tree. */
internal class ComposedScreen(content: @Composable () -> Unit) {
    /**
     * The activity is built through setup, so it is resumed before any content is set.
     */
    val activity: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Composing and idling here means that callers need no extra step before reading texts.
     */
    init {
        activity.setContent(content = content)
        idle()
    }

    /**
     * Five 50 ms looper steps on the main looper; click calls it so that the effects of a click
     * are visible.
     */
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    fun texts(): List<String> = ScreenReader.texts()

    fun click(text: String) {
        ScreenReader.click(text)
        idle()
    }
}

@RunWith(RobolectricTestRunner::class)
class ConsentPageTest {
    @Test
    fun consentPageShowsThePolicyAndRunsTheChosenAction() {
        var agreed = 0
        var refused = 0
        val page = ComposedScreen {
            // The cast lets the body lambda be passed where PushTheme expects a
            // ComposableLambdaImpl.
            val body: @Composable () -> Unit = { PushComposablesKt.ToggleContent({ agreed++ }, { refused++ }, currentComposer, 0) }
            PushComposablesKt.PushTheme(body as ComposableLambdaImpl, currentComposer, 0)
        }
        val texts = page.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("首次启动协议", "隐私保护终端 // V3", "同意前不初始化地图、推送或支付 SDK，也不发起内容网络请求。")))
        assertTrue(texts.toString(), texts.containsAll(listOf("查看完整隐私政策", "不同意并退出", "同意并继续")))

        page.click("不同意并退出")
        // Each button must fire only its own callback, exactly once.
        assertEquals(0 to 1, agreed to refused)
        page.click("同意并继续")
        assertEquals(1 to 1, agreed to refused)

        page.click("查看完整隐私政策")
        assertTrue(page.texts().toString(), "完整隐私政策" in page.texts())
        page.click("返回")
        assertFalse(page.texts().toString(), "完整隐私政策" in page.texts())
    }
}
