/*
 * Composes the nearby map screen in a resumed ComponentActivity and gives tests ways to read and
 * drive it. The constructor sets the content with a callback that records each approval number the
 * screen hands back, then idles. click and idle let recompositions and posted work settle before
 * tests read texts, semantics nodes or the single MapView in the view tree.
 */
package app.map

import runner.ScreenReader
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.asset.ContentItem
import app.asset.ContentStatus
import app.asset.ContentType
import com.amap.api.maps.MapView
import java.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTime::class)
internal fun story(title: String, status: ContentStatus, lat: Double?, lon: Double?) =
    ContentItem(title, ContentType.SIGHTING, title, "$title summary", status, Instant.fromEpochMilliseconds(0), lat, lon, emptyList<String>())

/** The nearby map screen composed in a resumed ComponentActivity, with the AMap stand-in behind it. */
internal class MapScreenHarness(items: List<ContentItem>) {
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val activity: ComponentActivity get() = controller.get()
    val approvalNumbers = mutableListOf<String>()

    init {
        activity.setContent {
            // The callback casts its argument to String before recording it.
            NearbyMapScreenKt.showNearbyScreen(items, { number: Any? -> approvalNumbers += number as String }, currentComposer, 0)
        }
        idle()
    }

    // Five rounds of 50 ms advance the main looper 250 ms in total, letting chained posts and
    // short delays finish.
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    // single() fails the test if the view tree holds no MapView or more than one.
    val mapView: MapView get() = ScreenReader.views(activity.window.decorView).filterIsInstance<MapView>().single()

    fun texts(): List<String> = ScreenReader.texts()

    fun byText(text: String): SemanticsNode = ScreenReader.byText(text)

    fun byTag(tag: String): SemanticsNode = ScreenReader.byTag(tag)

    // A node counts as enabled when it carries no Disabled semantics property.
    fun isEnabled(text: String) = byText(text).config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(text: String) {
        ScreenReader.click(text)
        idle()
    }
}
