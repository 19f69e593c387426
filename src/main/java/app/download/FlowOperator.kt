@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.download

import app.common.RetryPredicate
import app.flow.ForwardingCollector
import app.start.StartAction
import app.ui.ValuePredicate
import java.io.Serializable
import java.util.UUID
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

class FlowOperator(
    private val upstream: Flow<Any?>,
    private val argument: Serializable,
    private val mode: Int,
) : Flow<Any?> {

    /**
     * Selects mode 1, with the start action run before the upstream.
     */
    constructor(action: StartAction, upstream: MutableStateFlow<Any?>) : this(upstream, action, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> upstream.collect(ForwardingCollector(1, collector, argument as UUID))
            1 -> {
                // 先在安全收集器上执行起始动作，再收集上游
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (argument as StartAction).invoke(safeCollector)
                } finally {
                    // Runs even when the start action throws.
                    safeCollector.releaseIntercepted()
                }
                // The upstream gets the original collector, not the safe one.
                upstream.collect(collector)
            }
            2 -> {
                // 上游出错时由谓词决定是否重试
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // Returns the upstream failure instead of throwing it. Null means the upstream
                    // completed normally.
                    val cause = upstream.catchImpl(collector)
                    if (cause != null) {
                        if ((argument as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                            shallRetry = true
                            // attempt counts earlier retries, so the third failure reaches the
                            // predicate with 2.
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            else -> {
                // 收集上游，直到该收集器自行中止
                val whileCollector = ForwardingCollector(3, argument as ValuePredicate, collector)
                try {
                    upstream.collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // An abort raised by another collector must keep propagating.
                    if (e.owner !== whileCollector) throw e
                    // Rethrows if the coroutine was cancelled while the abort was handled.
                    currentCoroutineContext().ensureActive()
                }
            }
        }
    }
}
