package app.download

import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 gates download statuses. Any other mode reduces an array of WorkManager constraint states.
 */
class StatusGateCoroutine(private val mode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any = when (mode) {
        0 -> {
            // 转发状态；遇到终止状态后返回 false 以停止收集
            val status = value as DownloadRequest
            collector.emit(status)
            !(status is Success || status is Failure)
        }
        else -> {
            // 发出第一个非空闲的状态，全部空闲时发出空闲状态
            val states = value as Array<ConstraintsState>
            collector.emit(states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet)
            Unit
        }
    }
}
