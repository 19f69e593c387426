package app.serializers

import androidx.compose.ui.graphics.Color

/**
 * Uses the same color decoding as slots 0 and 11 of id 12.
 */
object IntValueDecoder : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // false stands for an unspecified color
        if (value == false) {
            return Color.Unspecified
        }
        return Color(value as Int)
    }
}
