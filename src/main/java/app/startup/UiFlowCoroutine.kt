package app.startup

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose.ComposeLambda
import app.launch.StartupJob
import cn.weldarix.android.MainActivity
import com.amap.api.col._3sl.bb_2
import app.coroutine.i1_2
import kotlin.coroutines.coroutineContext
import o.f1_2
import o.k0_2
import o.m0_2
import r.s0_2

/**
 * kind selects the branch, and subject is cast to the type that branch expects, so a mismatched
 * pair throws ClassCastException.
 */
class UiFlowCoroutine(
    val kind: Int,
    var subject: Any?,
    var step: Int = 0,
) {

    suspend fun run(): Any? {
        when (kind) {
            0 -> ((subject as MainActivity)
                .primaryLazy.value as StartupJob).execute()
            1 -> k0_2.D(subject as k0_2)
            2 -> (subject as ob.m_2)
                .c(pb.t_2.a)
            // The collection below never completes.
            3 -> ob.k0_2.l((subject as q.a0_2).o.a, k8.n_2(ab.t_2(), ab.t_2(), ab.t_2(), subject as q.a0_2, 2))
            4 -> a.a_2.l(subject as q.e0_2, null)
            5 -> {
                val context = (subject as s0_2).g
                return lb.x_2.g(
                    BackgroundTask(context, 28)
                )
            }
            6 -> {
                val scope = subject as lb.u_2
                while (lb.x_2.s(scope.e())) {
                    val scale = f1_2(22)
                    j0.r_2.t(coroutineContext).a(scale)
                }
            }
            7 -> {
                val node = subject as r1.z_2
                val handler: PointerInputEventHandler = node.q
                with(handler) { node.invoke() }
            }
            8 -> (subject as s6.g_2).a()
            9 -> (subject as s6.j0_2).f()
            10 -> return (subject as lb.m_2).d0()
            11 -> {
                val controller = subject as w.p_2
                val configIndex = step
                val resolvers = controller.e
                // step is the target index; the reset below runs only when the resolvers are not
                // already at (step, 0).
                if ((resolvers.b_3 as i1_2).g() != configIndex || (resolvers.c as i1_2).g() != 0) {
                    controller.n.c()
                    controller.n.b = null
                }
                // The position is set to (step, 0) whether or not the reset ran.
                resolvers.j(configIndex, 0)
                resolvers.d = null
                val binder = controller.k
                // binder is optional; when it is absent, only the resolvers are updated.
                if (binder != null) {
                    binder.k()
                }
            }
            else -> {
                val node = subject as bb_2
                val animatable = node.b as o.h_2
                val initialValue = 0f
                val spring: m0_2 = o.c_2.k(0f, 400f, 0.5f, 1)
                o.c_2.d(
                    animatable, initialValue, spring,
                    ComposeLambda(25)
                )
            }
        }
        // Branches without their own return yield Unit; only branches 5 and 10 return a value.
        return Unit
    }
}
