package uniffi.els;

/**
 * A business message sent by the server. messageId (u32) and bizId (u8) arrive as their raw Java
 * int and byte.
 */
public interface UniMsgCallback {
    void onBizMessageReceived_xw3xhF8(int messageId, byte bizId, byte[] data, UniBizMode bizMode);
}
