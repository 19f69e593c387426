package runner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/**
 * Reads and taps what the app's windows show under Robolectric (the activity's and every dialog's), through their
 * Compose semantics trees. The runner and the screen tests share it.
 */
object ScreenReader {
    fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** Every window's root view, in the order the windows were added (dialogs after the activity). */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(global) as List<View>).toList()
    }

    fun nodes(): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        roots().flatMap { views(it).filterIsInstance<ViewRootForTest>().toList() }.forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun byText(text: String): SemanticsNode = nodes().first { it.shows(text) }

    fun byTag(tag: String): SemanticsNode = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Draws [root] into a new bitmap, or gives null while it has no size. Robolectric runs no draw pass of its own,
     * and a Compose screen only settles (layout, NavHost's transitions) as its window is drawn.
     */
    fun draw(root: View): Bitmap? {
        if (root.width <= 0 || root.height <= 0) return null
        return Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }

    /** Taps the topmost control that shows [text]. */
    fun click(text: String) {
        val node = nodes().lastOrNull { it.shows(text) && SemanticsActions.OnClick in it.config }
            ?: error("no control shows \"$text\": ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
