package app.compose

import androidx.lifecycle.r0_2
import f2.v_2
import f2.x_2
import app.download.ItemAsset
import ib.j_2
import j6.p_2
import j6.z_2
import java.util.Arrays
import app.media2.ItemEntry
import app.picker.AppRoute
import n.h0_2
import n.q_2
import o.k0_2

// Single-argument functions; the body used is chosen by [kind].
class ComposeLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds outside 0–28 fall to the else branch, and an argument of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Char) == '-'
        1 -> {
            val char = value as Char
            char == 'T' || char == 't'
        }
        2 -> (value as Char) == ':'
        3 -> (value as Char) == ':'
        4 -> (value as Char) in '0'..'9'
        5 -> k6.a_2(r0_2.b(value as a4.c_2))
        6 -> {
            value as q_2<*>
            h0_2.a(o.c_2.l(700, 6, null))
        }
        7 -> {
            val destination = ((value as q_2<*>).c() as j6.d_2).b as k6.h_2
            p_2.e
            val hierarchy = oc.d_2.z(destination).iterator()
            while (hierarchy.hasNext()) {
                hierarchy.next() as p_2
            }
            null
        }
        8 -> {
            value as q_2<*>
            h0_2.b(o.c_2.l(700, 6, null))
        }
        9 -> (value as j6.d_2).f
        10 -> value as k7.c_2
        11 -> (value as ItemEntry).item.id
        12 -> {
            val itemAsset = value as ItemAsset
            m2.l_2.u(itemAsset.item.id, ":", itemAsset.asset.id)
        }
        13 -> {
            v_2.b(value as x_2)
            Unit
        }
        14 -> {
            v_2.b(value as x_2)
            Unit
        }
        // Always two lowercase hex digits; a negative byte is shown unsigned, so 10 gives "0a" and
        // -1 gives "ff".
        15 -> String.format("%02x", value as Byte)
        16 -> {
            val navigationOptionsBlock = value as z_2
            navigationOptionsBlock.b = true
            navigationOptionsBlock.c = true
            val popUpToRoute = AppRoute.Map.route
            // A route failing this check throws before any pop-up target is stored on the options.
            if (j_2.M0(popUpToRoute)) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            navigationOptionsBlock.e = popUpToRoute
            navigationOptionsBlock.d = -1
            navigationOptionsBlock.f = true
            Unit
        }
        17 -> {
            val element = value as pa.f
            element as? lb.q_2
        }
        18 -> m6.b_2(r0_2.b(value as a4.c_2))
        19 -> {
            val entity = value as p_2
            val bookmarkDownloaded = entity.c
            // The entity's c is returned only when its f.a equals b.b, otherwise null.
            if (bookmarkDownloaded != null && bookmarkDownloaded.f.a == entity.b.b) {
                bookmarkDownloaded
            } else {
                null
            }
        }
        20 -> {
            val entity = value as p_2
            val bookmarkDownloaded = entity.c
            if (bookmarkDownloaded != null && bookmarkDownloaded.f.a == entity.b.b) bookmarkDownloaded else null
        }
        21 -> (value as p_2).b.b
        22 -> {
            (value as z_2).c = true
            Unit
        }
        23 -> {
            // Renders "key : value"; an array value goes through Arrays.toString, so key "a" with
            // [1, 2] becomes "a : [1, 2]". A non-String key throws ClassCastException.
            val entry = value as Map.Entry<*, *>
            val key = entry.key as String
            var entryValue = entry.value
            val builder = StringBuilder().append(key).append(" : ")
            if (entryValue is Array<*>) {
                entryValue = Arrays.toString(entryValue)
            }
            builder.append(entryValue).toString()
        }
        24 -> {
            v_2.c(value as x_2, 0)
            Unit
        }
        25 -> {
            value as o.f
            Unit
        }
        26 -> {
            val controller = value as k0_2
            val startFrameTimeNanos = controller.f
            val effect = controller.h
            if (effect != null) {
                effect.c(controller, o.c_2.j, controller.g)
            }
            val frameNanos = controller.f
            // The decay or K() step runs only when the effect call changed f.
            if (startFrameTimeNanos != frameNanos) {
                val decayAnimation = controller.o_3
                if (decayAnimation != null) {
                    // If the decay starts after the current frame, H() is called and the frame
                    // time is not recorded.
                    if (decayAnimation.a > frameNanos) {
                        controller.H()
                    } else {
                        decayAnimation.g = frameNanos
                        if (decayAnimation.b == null) {
                            decayAnimation.h = cb.a_2.O((1.0 - decayAnimation.e.a(0)) * controller.f)
                        }
                    }
                } else if (frameNanos != 0L) {
                    controller.K()
                }
            }
            Unit
        }
        27 -> o.i_2(value as Float)
        // The Int is converted to Float before wrapping, matching kind 27.
        28 -> o.i_2((value as Int).toFloat())
        else -> (value as o.i_2).a.toInt()
    }
}
