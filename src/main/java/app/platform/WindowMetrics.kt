/*
 * Holds a window's bounds together with its display density, and compares and hashes instances by
 * both values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.platform

import android.graphics.Rect
import androidx.window.core.Bounds

class WindowMetrics(private val _bounds: Bounds, val density: Float) {
    constructor(bounds: Rect, density: Float) : this(Bounds(bounds), density)

    /**
     * Builds a fresh Rect from the stored edges on every call, so a caller that changes it leaves
     * these metrics untouched.
     */
    fun toRect(): Rect {
        return Rect(_bounds.left, _bounds.top, _bounds.right, _bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check makes an instance equal only to another WindowMetrics, never to
        // null or to other types.
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (_bounds != other._bounds) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
