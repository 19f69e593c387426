/*
 * Sends a business payload as raw bytes with no serialization, in REPLY_ANSWER mode and tagged
 * with seqId, on the client's native connection; the two trailing arguments are fixed at 5u, and
 * any exception is dropped.
 */
package connection

import uniffi.els.UniBizMode
import uniffi.els.UniSerializeAlg
import uniffi.els.sendBizMessage

class SendBizMessageTask(
    private val client: ElsClient,
    private val bizType: Byte,
    private val payload: ByteArray,
    private val seqId: Int,
){
    suspend operator fun invoke() {
        try {
            client.uniConnection.sendBizMessage(
                bizType,
                payload,
                UniSerializeAlg.NONE,
                UniBizMode.REPLY_ANSWER,
                seqId,
                5u,
                5u
            )
        } catch (e: Exception) {
        }
    }
}
