/*
 * Sends one ack with the given type and id on the client's native connection; any exception from
 * the send is dropped.
 */
package connection

import uniffi.els.sendAck

class SendAckTask(
    private val client: ElsClient,
    private val ackType: Byte,
    private val ackId: Int,
){
    suspend operator fun invoke() {
        try {
            client.uniConnection.sendAck(
                ackType,
                ackId,
                5u,
            )
        } catch (e: Exception) {
        }
    }
}
