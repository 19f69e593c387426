/*
 * Pairs a biz id and a message id with a payload byte array. equals and hashCode use the array's
 * contents rather than its identity, and toString reports only the payload size.
 */
package connection;

import java.util.Arrays;

import support.SupportUtils;

/**
 * ELS Message class.
 */
public final class ElsMessage {

    public final int bizId;
    public final byte[] data;
    public final int messageId;

    public ElsMessage(final int bizId, final int messageId, final byte[] data) {
        this.bizId = bizId;
        this.data = data;
        this.messageId = messageId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ElsMessage) {
                ElsMessage that = (ElsMessage) o;
                // Arrays.equals compares the bytes, so two messages holding separate arrays with
                // equal contents are equal.
                if (this.messageId == that.messageId && this.bizId == that.bizId && Arrays.equals(this.data, that.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: messageId 2 and bizId 3 give (2*31+3)*31 = 2015, plus the array's content hash.
        return Arrays.hashCode(this.data) + (this.messageId * 31 + this.bizId) * 31;
    }

    @Override
    public String toString() {
        // Prints only the payload length, not its bytes. A null data array throws here.
        return SupportUtils.appendIntAndChar(new StringBuilder("ElsMessage(messageId=").append(this.messageId)
                .append(", bizId=").append(this.bizId).append(", dataSize="), this.data.length, ')');
    }
}
