@file:JvmName("PixelFrameKt")

package app.frame

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's framed panel (the screens, the tab and player dialogs, the update dialog): a dark column with a light
 * pixel border. [spacing] is the gap between the children, in dp.
 */
@Composable
fun PixelFrame(modifier: Modifier = Modifier, spacing: Float = 12f, content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(2.dp)
    Column(
        modifier = modifier
            .background(Color(0xFF14181F), shape)
            .border(2.dp, Color(0xFF7FD1FF), shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        content = content,
    )
}
