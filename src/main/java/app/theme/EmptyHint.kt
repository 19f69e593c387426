@file:JvmName("EmptyHintKt")

package app.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The line a pixel screen shows in place of an empty list (the story-watch channel list). */
@Composable
fun EmptyHint(text: String) {
    Text(text, color = Color(Palette.secondary.toULong()), fontSize = 12.sp)
}
