package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's pixel-style colours, shared by its screens (the frame in app.frame.PixelFrame uses the same background
 * and accent). Each is a Compose Color's packed value, as the Java composables hand colours on (Long).
 */
object Palette {
    /** Screen and map background. */
    @JvmField val background: Long = Color(0xFF14181F).value.toLong()

    /** Background of rows and panels on the screen background. */
    @JvmField val itemBackground: Long = Color(0xFF1E2430).value.toLong()

    /** Titles and the borders of framed parts. */
    @JvmField val accent: Long = Color(0xFF7FD1FF).value.toLong()

    /** Button labels. */
    @JvmField val primary: Long = Color(0xFFFFDD00).value.toLong()

    /** Body text. */
    @JvmField val textPrimary: Long = Color(0xFFE8EEF5).value.toLong()

    /** Secondary text: notices, status lines, badges. */
    @JvmField val secondary: Long = Color(0xFF9AA7B8).value.toLong()

    /** Something confirmed or working ("online"). */
    @JvmField val positive: Long = Color(0xFF5BD17A).value.toLong()

    /** Something unconfirmed. */
    @JvmField val warning: Long = Color(0xFFFFB347).value.toLong()

    /** Errors and refusals. */
    @JvmField val error: Long = Color(0xFFFF6B6B).value.toLong()

    /** Borders of parts that are off or disabled. */
    @JvmField val inactiveBorder: Long = Color(0xFF3A4352).value.toLong()
}
