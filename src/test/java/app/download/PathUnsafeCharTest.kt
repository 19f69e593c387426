/*
 * Checks PathUnsafeChar.test by filtering a mixed string: only slash, backslash, NUL, newline and
 * DEL are flagged, while letters, dot, dash, underscore, space and a CJK character pass.
 */
package app.download

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PathUnsafeCharTest {

    @Test
    fun rejectsSeparatorsAndControlCharactersOnly() {
        val unsafe = PathUnsafeChar()
        assertEquals(
            "/\\\u0000\n\u007f",
            "a/b\\c\u0000d\ne\u007f.jpg-_ 图".filter { unsafe.test(it.code) },
        )
    }
}
