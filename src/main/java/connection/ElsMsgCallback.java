/*
 * Handles biz messages pushed by the server. A message is dropped when the client is closed or no
 * handler is registered for its unsigned biz id. Otherwise it is logged and a reply is built
 * through AgooManager. For NEED_ANSWER or NEED_ACK, an asynchronous send is launched on the
 * client's scope. Processing errors never propagate: they fall back to the default reply.
 */
package connection;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.agoo.AgooManager;
import app.runtime.CommonUtils;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import logging.Logger;

import uniffi.els.UniBizMode;
import uniffi.els.UniMsgCallback;

/**
 * Callback for biz messages received from ELS server.
 */
public final class ElsMsgCallback implements UniMsgCallback {

    public final ElsClient client;

    public ElsMsgCallback(ElsClient client) {
        this.client = client;
    }

    @Override
    public final void onBizMessageReceived_xw3xhF8(int messageId, byte bizId, byte[] data, UniBizMode bizMode) {

        if (!client.isOpen.get()) {
            return;
        }

        // Convert signed byte to unsigned int for map key lookup
        int bizIdInt = bizId & 0xFF;
        // The map is keyed by the unsigned value, so a byte of -56 looks up 200. A missing entry
        // ends handling with no reply or ack.
        BizMessageHandler handler = (BizMessageHandler) client.bizHandlers.get(bizIdInt);
        if (handler == null) {
            return;
        }

        Logger logger = AgooManager.logger;

        // Log message received with data length
        String describe = CommonUtils.newBuilderWithParts(bizIdInt, "Received biz message: bizId=", ", dataLength=").append(data.length).toString();
        logger.info(describe);

        // Process message data and generate response
        byte[] responseData;
        Exception responseError = null;
        try {
            // An empty payload skips validation and gets the default reply.
            if (data.length == 0) {
                logger.warn("Received empty message");
                responseData = AgooManager.defaultReply();
            } else {
                // Log message content for debugging
                Charset charset = StandardCharsets.UTF_8;
                String messageContent = new String(data, charset);
                logger.info("Message content: " + messageContent);

                // An exception from validation or from buildReply is caught below and replaced
                // with the default reply, so the sender still gets an answer.
                AgooManager.validateMessage(data);

                responseData = AgooManager.buildReply(data);
            }
        } catch (Exception e) {
            responseError = e;
            logger.error("Failed to process biz message: " + responseError.getMessage());
            responseData = AgooManager.defaultReply();
        }

        switch (bizMode) {
            case NEED_ANSWER: {
                // Reply with the response data
                byte[] reply = responseData;
                // launch returns at once, so the callback thread does not wait for the send. The
                // signed bizId and the original messageId are passed back unchanged.
                BuildersKt.launch(client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendBizMessageTask(client, bizId, reply, messageId).invoke(continuation));
                break;
            }
            case NEED_ACK: {
                // Send message id back as ACK
                BuildersKt.launch(client.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SendAckTask(client, bizId, messageId).invoke(continuation));
                break;
            }
            // Other modes get no response, even though a reply was already computed.
            default:
                break;
        }
    }
}
