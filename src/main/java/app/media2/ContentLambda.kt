package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.theme.ActionButton
import app.theme.Palette
import app.update.UpdateDialogKt
import app.update.UpdateManifest

/**
 * Holds several lambda bodies in one class, composable bodies taking (scope, Composer, changed flags):
 * kind 0 a list row that opens the leave-app sheet, 1 the leave-app dialog, 2 the update-available panel.
 * The types of first and second depend on kind.
 */
class ContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val label = first as String
                val state = second as MutableState<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Bit 0 of changed forces the body to run. The body is skipped only when bit 4 is
                // set and bit 0 is clear, and then skipToGroupEnd keeps the previous output.
                @OptIn(InternalComposeApi::class)
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The click action is built once and remembered, so every recomposition hands
                    // the row the same instance.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = MediaScreenAction(6, state, null, null)
                        composer.updateRememberedValue(onClick)
                    }
                    MediaScreenUi.showSectionTitle(48, 0, composer, label, onClick as () -> Unit)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val onConfirm = first as () -> Unit
                val onDismiss = second as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                composeWith(composer, changed) {
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        Text("\u5373\u5c06\u79bb\u5f00 App", color = Color(Palette.accent.toULong()), fontWeight = FontWeight.Bold)
                        Text("\u5c06\u4f7f\u7528\u7cfb\u7edf\u6d4f\u89c8\u5668\u6253\u5f00\u9ad8\u5fb7\u5730\u56fe\u5f00\u653e\u5e73\u53f0\u9690\u79c1\u653f\u7b56\u3002",
                            color = Color.Gray, lineHeight = 20.sp)
                        val fillWidth = Modifier.fillMaxWidth()
                        // Both buttons share one full-width modifier, so they stack at equal width
                        // with 10.dp between them.
                        ActionButton(onConfirm, fillWidth, content = buttonContent(MediaAssetValidator.continueButtonContent))
                        ActionButton(onDismiss, fillWidth, content = buttonContent(MediaAssetValidator.stayButtonContent))
                    }
                }
            }

            2 -> {
                val update = first as UpdateManifest
                val onUpdate = second as () -> Unit
                val composer = composerArg as Composer
                val changed = changedArg as Int
                composeWith(composer, changed) {
                    val panelModifier = Modifier.background(Color(Palette.itemBackground.toULong()), RectangleShape).padding(12.dp)
                    // Outer column; the row holds the title and the button, the grey notice sits
                    // under the row.
                    Column(panelModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        val fillWidth = Modifier.fillMaxWidth()
                        Row(fillWidth, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            // The version string is appended to the fixed prefix without further
                            // formatting.
                            val title = "\u53d1\u73b0\u65b0\u7248\u672c ".plus(update.versionName)
                            // With fill set to true, the title takes all width left after the button,
                            // which pushes the button to the row's end.
                            Text(title, Modifier.weight(1.0f, true).semantics { heading() },
                                color = Color(Palette.accent.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                            ActionButton(onUpdate, content = buttonContent(UpdateDialogKt.downloadButtonLabel))
                        }
                        Text("\u66f4\u65b0\u5305\u7531\u5b98\u7f51\u7b7e\u540d\u53d1\u5e03\uff0c\u5b89\u88c5\u524d\u4f1a\u518d\u6b21\u6821\u9a8c\uff1b\u8bf7\u53ea\u4ece\u5b98\u7f51\u4e0b\u8f7d\u3002",
                            color = Color.Gray, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/** Runs a composable body under the composer the decompiled caller hands in (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, changed: Int, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}

/** A button content singleton (a ComposableLambdaImpl over RowScope) as ActionButton takes it. */
@Suppress("UNCHECKED_CAST")
private fun buttonContent(lambda: Any): @Composable RowScope.() -> Unit = uncheckedCast(lambda)

/** A cast without Kotlin's function-arity check, which a ComposableLambdaImpl (one object for every arity) fails. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
