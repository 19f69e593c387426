package app.content

import android.content.res.Resources
import java.util.Locale

/**
 * Each instance handles one kind, fixed at construction; invoke casts its argument to the type
 * that kind expects and throws ClassCastException on any other type.
 */
class ValueConverter(
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Rows come newest first; the statement is closed in finally even when stepping or
                // reading throws.
                val statement = (value as b7.a_2).e0("SELECT revision FROM manifest_revision ORDER BY revision DESC")
                try {
                    val list = ArrayList<Int>()
                    while (statement.Z()) {
                        list.add(statement.getLong(0).toInt())
                    }
                    list
                } finally {
                    statement.close()
                }
            }

            1 -> {
                val statement =
                    (value as b7.a_2).e0("SELECT revision FROM manifest_revision ORDER BY revision DESC LIMIT 1")
                try {
                    // Null both when the table has no rows and when the top revision is null.
                    if (statement.Z() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val statement =
                    (value as b7.a_2).e0("SELECT * FROM manifest_revision ORDER BY revision DESC LIMIT 1")
                try {
                    // Columns are looked up by name because SELECT * gives no fixed column order.
                    val revisionIndex = a.a_2.R(statement, "revision")
                    val generatedAtIndex = a.a_2.R(statement, "generatedAt")
                    if (statement.Z()) {
                        ManifestRevision(statement.getLong(revisionIndex).toInt(), statement.P(generatedAtIndex))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // true when the night-mode bits are set to "yes"
            3 -> ((value as Resources).configuration.uiMode and 0x30) == 32
            4 -> {
                f2.v_2.c(value as f2.x_2, 0)
                Unit
            }

            // Masking with 0xff maps negative bytes to 0..255, so -1 gives "ff" and 10 gives "0a".
            5 -> String.format(Locale.ROOT, "%02x", (value as Byte).toInt() and 0xff)
            6 -> {
                value as f2.x_2
                Unit
            }

            7 -> {
                value as x1.z1_2
                throw ClassCastException()
            }

            8 -> {
                value as x1.z1_2
                throw ClassCastException()
            }

            9 -> value == null
            10 -> (value as i2.b_2) !is i2.q_2
            11 -> {
                val range = value as i2.n_2
                m2.l_2.k(StringBuilder("[").append(range.b).append(", "), range.c, ')')
            }

            12 -> {
                val list = value as List<*>
                val restore = i2.a0_2.h.c as (Any?) -> Any?
                val firstItem = list[0]
                // In each of the four fixed slots, false or null means no style; other entries are
                // restored.
                val firstStyle = if (firstItem == false || firstItem == null) null else restore(firstItem) as i2.c0_2
                val secondItem = list[1]
                val secondStyle = if (secondItem == false || secondItem == null) null else restore(secondItem) as i2.c0_2
                val thirdItem = list[2]
                val thirdStyle = if (thirdItem == false || thirdItem == null) null else restore(thirdItem) as i2.c0_2
                val fourthItem = list[3]
                val fourthStyle = if (fourthItem == false || fourthItem == null) null else restore(fourthItem) as i2.c0_2
                i2.h0_2(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }

            13 -> {
                val list = value as List<*>
                // Text sits at index 0 and annotations at index 1, the reverse of the
                // constructor's argument order.
                val annotationsItem = list[1]
                val annotations = if (annotationsItem == false || annotationsItem == null) {
                    null
                } else {
                    (i2.a0_2.a.c as (Any?) -> Any?)(annotationsItem) as List<*>
                }
                i2.e_2(annotations, list[0] as String)
            }

            14 -> s2.l_2(value as Int)
            15 -> {
                val list = value as List<*>
                s2.p_2((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }

            16 -> {
                val list = value as List<*>
                val restore = i2.a0_2.v.b as (Any?) -> Any?
                val firstItem = list[0]
                val first = if (firstItem == null) null else restore(firstItem) as t2.n_2
                // A null entry throws NullPointerException here.
                val firstValue = first!!.a
                val secondItem = list[1]
                val second = if (secondItem == null) null else restore(secondItem) as t2.n_2
                val secondValue = second!!.a
                s2.q_2(firstValue, secondValue)
            }

            17 -> l2.k_2(value as Int)
            18 -> s2.a_2(value as Float)
            19 -> {
                val list = value as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                i2.i0_2(i2.b0.b(start, end))
            }

            20 -> {
                val list = value as List<*>
                val colorItem = list[0]
                val color = if (colorItem == null) {
                    null
                } else if (colorItem == false) {
                    // False selects the constant g1.s_2.g rather than an Int color.
                    g1.s_2(g1.s_2.g)
                } else {
                    g1.s_2(g1.y_2.b(colorItem as Int))
                }
                val colorValue = color!!.a
                val offsetItem = list[1]
                val offset = if (offsetItem == null) null else (i2.a0_2.x.b as (Any?) -> Any?)(offsetItem) as f1.b_2
                val offsetValue = offset!!.a
                // Must already be a Float; a Double fails the cast.
                val blurRadius = list[2] as Float
                g1.j0_2(blurRadius, colorValue, offsetValue)
            }

            21 -> s2.k_2(value as Int)
            22 -> {
                val list = value as List<*>
                val text = list[0] as String
                val stylesItem = list[1]
                val styles = if (stylesItem == false || stylesItem == null) {
                    null
                } else {
                    (i2.a0_2.i.c as (Any?) -> Any?)(stylesItem) as i2.h0_2
                }
                i2.j_2(text, styles)
            }

            23 -> s2.m_2(value as Int)
            24 -> s2.d_2(value as Int)
            25 -> {
                val list = value as List<*>
                val result = ArrayList<i2.c_2>(list.size)
                for (index in 0 until list.size) {
                    val item = list[index]
                    val restored = if (item == false || item == null) {
                        null
                    } else {
                        (i2.a0_2.b.c as (Any?) -> Any?)(item) as i2.c_2
                    }
                    // A false or null element throws NullPointerException, so every element must
                    // be restorable.
                    result.add(restored!!)
                }
                result
            }

            26 -> l2.i_2(value as Int)
            27 -> l2.j_2(value as Int)
            28 -> {
                // False as the whole value selects t2.n_2.c.
                if (value == false) {
                    t2.n_2(t2.n_2.c)
                } else {
                    val list = value as List<*>
                    val size = list[0] as Float
                    val typeItem = list[1]
                    val type = if (typeItem == null) null else (i2.a0_2.w.b as (Any?) -> Any?)(typeItem) as t2.o_2
                    t2.n_2(y9.b_2.I(type!!.a, size))
                }
            }

            else -> if (value == 0) {
                t2.o_2(8589934592L)
            } else if (value == 1) {
                t2.o_2(4294967296L)
            } else {
                t2.o_2(0L)
            }
        }
    }
}
