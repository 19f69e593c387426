/*
 * Runs one suspending operation on an untyped subject, chosen by kind: 0 executes the activity's
 * current StartupJob, 2 collects a flow to completion, 7 runs a pointer-input node's handler with
 * the node as its scope, and 10 awaits a deferred. The subject is cast to the type its kind
 * expects, so a mismatch throws ClassCastException; unknown kinds do nothing.
 */
package app.startup

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import app.launch.StartupJob
import cn.weldarix.android.MainActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class UiFlowCoroutine(
    val kind: Int,
    var subject: Any?,
    var step: Int = 0,
) {

    suspend fun run(): Any? {
        when (kind) {
            0 -> ((subject as MainActivity)
                .startupJob.value as StartupJob).execute()
            2 -> (subject as Flow<*>)
                .collect()
            7 -> {
                val node = subject as SuspendingPointerInputModifierNode
                val handler: PointerInputEventHandler = node.pointerInputEventHandler
                with(handler) { (node as PointerInputScope).invoke() }
            }
            10 -> return (subject as CompletableDeferred<*>).await()
        }
        // Branches without their own return yield Unit; only branch 10 returns a value.
        return Unit
    }
}
