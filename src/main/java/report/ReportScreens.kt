package report

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.frame.PixelFrame
import app.startup.ButtonContentLambda
import app.theme.Palette

/** The anonymous sighting report page, whose frame app.startup.ButtonContentLambda draws (its cases 20 to 23). */
object ReportScreens {
    /** The submit button's content (ButtonContentLambda 22, 暂不可提交). */
    @JvmField
    val submitButtonContent = composableLambdaInstance(-1977392125, false, ButtonContentLambda(22))

    /** A report button's label (设为当前时间, 移除图片, 暂不可提交), styled like the app's other button labels. */
    @JvmStatic
    @Composable
    fun showLabel(text: String) {
        Text(text, color = Color(Palette.primary.toULong()), fontWeight = FontWeight.SemiBold)
    }

    /** The report page: ButtonContentLambda 23's frame (header, notices and the disabled submit button). */
    @Composable
    fun showReportScreen() {
        PixelFrame(Modifier.fillMaxSize()) {
            BoxWithConstraints { ButtonContentLambda(23).invoke(this, currentComposer, 0) }
        }
    }
}
