package app.startup

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import app.compose.ComposeLambda
import app.launch.StartupJob
import cn.weldarix.android.MainActivity
import com.amap.api.col._3sl.bb_2
import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import o.f1_2
import o.k0_2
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
            2 -> (subject as Flow<*>)
                .collect()
            // The collection below never completes.
            3 -> ob.k0_2.l((subject as q.a0_2).o.a, k8.n_2(kotlin.jvm.internal.Ref.ObjectRef<Any?>(), kotlin.jvm.internal.Ref.ObjectRef<Any?>(), kotlin.jvm.internal.Ref.ObjectRef<Any?>(), subject as q.a0_2, 2))
            4 -> a.a_2.l(subject as q.e0_2, null)
            5 -> {
                val context = (subject as s0_2).g
                return coroutineScope(
                    BackgroundTask(context, 28)
                )
            }
            6 -> {
                val scope = subject as CoroutineScope
                while (scope.coroutineContext.isActive) {
                    val scale = f1_2(22)
                    withFrameNanos(scale)
                }
            }
            7 -> {
                val node = subject as SuspendingPointerInputModifierNode
                val handler: PointerInputEventHandler = node.pointerInputEventHandler
                with(handler) { (node as PointerInputScope).invoke() }
            }
            8 -> (subject as s6.g_2).a()
            9 -> (subject as s6.j0_2).f()
            10 -> return (subject as CompletableDeferred<*>).await()
            11 -> {
                val controller = subject as w.p_2
                val configIndex = step
                val resolvers = controller.e
                // step is the target index; the reset below runs only when the resolvers are not
                // already at (step, 0).
                if ((resolvers.b_3 as MutableIntState).intValue != configIndex || (resolvers.c as MutableIntState).intValue != 0) {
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
                val animatable = node.b as Animatable<Float, AnimationVector1D>
                val initialValue = 0f
                val spring: SpringSpec<Float> = spring(stiffness = 400f, visibilityThreshold = 0.5f)
                animatable.animateTo(
                    initialValue, spring,
                    block = ComposeLambda(25) as Animatable<Float, AnimationVector1D>.() -> Unit
                )
            }
        }
        // Branches without their own return yield Unit; only branches 5 and 10 return a value.
        return Unit
    }
}
