package app.media2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.text.platform.TypefaceDirtyTrackerLinkedList
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.actions.StateAction
import app.compose.applyOnDeactivatedNodeAssertion
import app.lambdas.PropertyLambda
import app.pixel.PixelColors
import app.pixel.pixelButton
import app.refs.ValueRef
import app.update.UpdateContents
import app.update.UpdateInfo

/**
 * Holds several lambda bodies in one class. Kinds 0 to 2 are composable bodies taking (scope,
 * Composer, changed flags). Any other kind applies a font span and takes (SpanStyle, start, end).
 * The types of first and second depend on kind.
 */
class ContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val label = first as String
                val state = second as MutableState<*>
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bit 0 of changed forces the body to run. The body is skipped only when bit 4 is
                // set and bit 0 is clear, and then skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    // The click action is built once and remembered, so every recomposition hands
                    // actionItem the same instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateAction(state, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    actionItem(label, onClick as () -> Unit, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val onConfirm = first as () -> Unit
                val onDismiss = second as () -> Unit
                val frameScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), composer, 6)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    // Reuses the existing layout node when recomposing and creates one only while
                    // inserting. Every startReusableNode must be matched by an endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(applyOnDeactivatedNodeAssertion())
                    // The modifier is set last, after the composition locals it was materialized
                    // with.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    Text("\u5373\u5c06\u79bb\u5f00 App", null, PixelColors.title, 0L, FontWeight.Bold, null, 0L, 0L, 0, false,
                        0, 0, null, composer, 1572870, 0, 262074)
                    Text("\u5c06\u4f7f\u7528\u7cfb\u7edf\u6d4f\u89c8\u5668\u6253\u5f00\u9ad8\u5fb7\u5730\u56fe\u5f00\u653e\u5e73\u53f0\u9690\u79c1\u653f\u7b56\u3002",
                        null, Color.Gray, 0L, null, null, 0L, 20.sp, 0, false, 0, 0, null, composer, 390, 48,
                        260090)
                    val fillWidth = Modifier.fillMaxWidth()
                    // Both buttons share one full-width modifier, so they stack at equal width
                    // with 10.dp between them.
                    pixelButton(onConfirm, fillWidth, false, LeaveDialogContents.confirmButton, composer, 3120, 4)
                    pixelButton(onDismiss, fillWidth, false, LeaveDialogContents.cancelButton, composer, 3120, 4)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val update = first as UpdateInfo
                val onUpdate = second as () -> Unit
                val frameScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute(flags = changed and 1, parametersChanged = (changed and 0x11) != 16)) {
                    val panelModifier = Modifier.background(PixelColors.panel, RectangleShape).padding(12.dp)
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(8.dp), composer, 6)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(panelModifier)
                    val factory = ComposeUiNode.Constructor
                    // Outer column node. The row opened below closes at the first endNode and this
                    // column at the second, so the grey notice sits under the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(applyOnDeactivatedNodeAssertion())
                    Updater<ComposeUiNode>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    val fillWidth = Modifier.fillMaxWidth()
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        // The node factory created for the column is reused for the row.
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(applyOnDeactivatedNodeAssertion())
                    Updater<ComposeUiNode>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    // The version string is appended to the fixed prefix without further
                    // formatting.
                    val title = "\u53d1\u73b0\u65b0\u7248\u672c ".plus(update.version)
                    // Mirrors the weight precondition. With the literal 1.0f the check always
                    // passes.
                    if (!(1.0f > 0.0)) {
                        throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // With fill set to true, the title takes all width left after the button,
                    // which pushes the button to the row's end.
                    val weight = LayoutWeightElement(1.0f, true)
                    // The semantics block is remembered so the title's modifier chain keeps the
                    // same instance across recompositions.
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = PropertyLambda(24)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    Text(title, weight.semantics(properties = semanticsBlock as (SemanticsPropertyReceiver) -> Unit),
                        PixelColors.title, 16.sp, FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262056)
                    // The unweighted button is measured first at its own width, and the weighted
                    // title gets the remainder.
                    pixelButton(onUpdate, null, false, UpdateContents.actionButton, composer, 3072, 6)
                    composer.endNode()
                    Text("\u66f4\u65b0\u5305\u7531\u5b98\u7f51\u7b7e\u540d\u53d1\u5e03\uff0c\u5b89\u88c5\u524d\u4f1a\u518d\u6b21\u6821\u9a8c\uff1b\u8bf7\u53ea\u4ece\u5b98\u7f51\u4e0b\u8f7d\u3002",
                        null, Color.Gray, 12.sp, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val spannable = first as Spannable
                val intrinsicsRef = second as ValueRef
                val spanStyle = p1 as SpanStyle
                val start = p2 as Int
                val end = p3 as Int
                // A null family is passed to the resolver unchanged, while missing weight, style
                // and synthesis fall back to Normal, Normal and All.
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
                val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                // intrinsicsRef must already hold AndroidParagraphIntrinsics, or this cast throws.
                val intrinsics = intrinsicsRef.value as AndroidParagraphIntrinsics
                val result = intrinsics.fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (result !is TypefaceResult.Immutable) {
                    // Mutable results are tracked so a later font load can invalidate the text.
                    val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.resolvedTypefaces)
                    // The new tracker is placed at the head of the list, so earlier mutable
                    // results stay reachable through it.
                    intrinsics.resolvedTypefaces = tracker
                    typeface = tracker.typeface as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary from picking up this
                // font. The range is start inclusive to end exclusive.
                spannable.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
