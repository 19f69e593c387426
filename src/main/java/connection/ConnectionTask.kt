/*
 * Runs one native connection operation chosen by caseIndex: 0 returns a generated message id as
 * Int, 1 disconnects, and 2 disconnects under NonCancellable so the caller's cancellation cannot
 * cut it short. 3 sets the message callback, and any other index sets the event callback.
 */
package connection

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import uniffi.els.genMessageId

class ConnectionTask(
    private val client: ElsClient,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Any? {
        val connection = client.uniConnection
        return when (caseIndex) {
            0 -> connection.genMessageId().toInt()
            1 -> connection.disconnect()
            2 -> withContext(NonCancellable) { ConnectionTask(client, 1)() }
            3 -> connection.setUniMsgCallBack(ElsMsgCallback(client))
            else -> connection.setUniEventCallBack(ElsEventCallback(client))
        }
    }
}
