package report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.Palette

/** Pieces of the anonymous sighting report screen that app.startup.ButtonContentLambda draws (its cases 20 to 22). */
object ReportScreens {
    /** A report button's label (设为当前时间, 移除图片, 暂不可提交), styled like the app's other button labels. */
    @JvmStatic
    @Composable
    fun showLabel(text: String) {
        Text(text, color = Color(Palette.primary.toULong()), fontWeight = FontWeight.SemiBold)
    }
}
