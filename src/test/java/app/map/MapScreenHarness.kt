package app.map

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
            NearbyMapScreenKt.showNearbyScreen(items, { number: Any? -> approvalNumbers += number as String }, currentComposer, 0)
        }
        idle()
    }

    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    val mapView: MapView get() = views(activity.window.decorView).filterIsInstance<MapView>().single()

    private fun nodes(): List<SemanticsNode> {
        val root = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().first().semanticsOwner.rootSemanticsNode
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        walk(root)
        return all
    }

    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun byText(text: String): SemanticsNode = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    fun byTag(tag: String): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    fun isEnabled(text: String) = byText(text).config.getOrNull(SemanticsProperties.Disabled) == null

    fun click(text: String) {
        byText(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
