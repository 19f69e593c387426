package app.content

/**
 * Kind 0 loads the newest stored manifest through ContentDao; any other kind invokes a suspend function.
 */
class SuspendAction(val kind: Int, val target: Any) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> (target as ContentDao).load()
            else -> (target as suspend () -> Any?).invoke()
        }
    }
}
