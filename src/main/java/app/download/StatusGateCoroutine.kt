package app.download

import app.state.IdleState
import app.state.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 gates download statuses. Any other mode reduces an array of load states.
 */
class StatusGateCoroutine(private val mode: Int) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?): Any = when (mode) {
        0 -> {
            // 转发状态；遇到终止状态后返回 false 以停止收集
            val status = value as DownloadStatus
            collector.emit(status)
            !(status is DownloadCompleted || status is DownloadFailed)
        }
        else -> {
            // 发出第一个非空闲的状态，全部空闲时发出空闲状态
            val states = value as Array<LoadState>
            collector.emit(states.firstOrNull { it != IdleState } ?: IdleState)
            Unit
        }
    }
}
