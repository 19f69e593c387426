package app.serializers

import graphics.Color
import graphics.Colors

/**
 * Uses the same color decoding as slots 0 and 11 of id 12.
 */
object IntValueDecoder : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // false stands for an unspecified color
        if (o == false) {
            return Color.Unspecified
        }
        return Colors.fromArgb(o as Int)
    }
}
