package app.startup

import app.device.registration.ProtocolVersion

class PermissionFlow(
    val requester: BackgroundTask,
    val resultHandler: PermissionUpdater
) {

    val mutex = kotlinx.coroutines.sync.Mutex()
    var pending: PreparedPushGraph? = null

    suspend fun awaitDecision(
        version: ProtocolVersion,
        action: StartupAction
    ): DecisionState {
        // Paired with mutex.unlock(null) in the finally block, so it runs even when the requester or
        // the action throws.
        mutex.lock()
        try {
            // The requester runs once; its result is reused on later calls.
            if (pending == null) {
                pending = (requester as suspend (ProtocolVersion) -> PreparedPushGraph)(version)
            }
            // A null result keeps the flow awaiting; pending stays set, so the next call reuses
            // it.
            val ready = action.invoke() as Boolean?
            return when (ready) {
                null -> DecisionState.AwaitingPermissionDecision
                else -> {
                    // Not null here, because it was assigned above in this call or an earlier one.
                    resultHandler(pending!!, ready)
                    DecisionState.Synchronized
                }
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
