package app.content

import q3.ChannelRegistry

/**
 * Kind 0 loads through ContentDao; any other kind invokes a ChannelRegistry.
 */
class SuspendAction(val kind: Int, val target: Any) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> (target as ContentDao).load()
            else -> (target as ChannelRegistry).invoke()
        }
    }
}
