// Stand-in for the ELS long-connection protocol, which lives inside the native "els" library: the frames the
// JVM build of the library (ElsNativeLibrary) and the push service stand-in (stubs/server/java/stubs/push)
// exchange over a loopback TCP port. Each frame is a type byte followed by big-endian fields.
package els;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ElsWire {
    private ElsWire() {
    }

    /** Where the ELS gateway listens unless the setting stubs.els.port says otherwise. */
    public static final int DEFAULT_PORT = 7443;

    /** Client: appKey, appSecret, deviceId, appVersion, bundleId, osVersion, networkType, brand, model, wrapperVersion. */
    public static final byte HELLO = 1;
    /** Server: the session is open. */
    public static final byte WELCOME = 2;
    /** Both ways: messageId, bizId, bizMode (1..4), serializeAlg (1..3), payload. */
    public static final byte BIZ = 3;
    /** Client: bizId, messageId of a NEED_ACK message. */
    public static final byte ACK = 4;
    /** Server: reason (1 user, 2 invalid device id, 3 blacklisted device id, 4 kicked out), message. */
    public static final byte CLOSE = 5;
    /** Client: messageId; the server answers PONG with it. */
    public static final byte PING = 6;
    public static final byte PONG = 7;
    /** Client: app event (1 foreground, 2 background). */
    public static final byte APP_EVENT = 8;
    /** Client: the session ends. */
    public static final byte BYE = 9;

    public static final int NEED_ANSWER = 1;
    public static final int NEED_ACK = 2;
    public static final int SEND_ONLY = 3;
    public static final int REPLY_ANSWER = 4;

    public static int port() {
        return Integer.getInteger("stubs.els.port", DEFAULT_PORT);
    }

    public static void writeBiz(DataOutputStream out, int messageId, int bizId, int bizMode, int serializeAlg, byte[] payload)
            throws IOException {
        out.writeByte(BIZ);
        out.writeInt(messageId);
        out.writeByte(bizId);
        out.writeInt(bizMode);
        out.writeInt(serializeAlg);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    /** A BIZ frame after its type byte. */
    public static final class Biz {
        public final int messageId;
        public final int bizId;
        public final int bizMode;
        public final int serializeAlg;
        public final byte[] payload;

        public Biz(DataInputStream in) throws IOException {
            messageId = in.readInt();
            bizId = in.readByte() & 0xFF;
            bizMode = in.readInt();
            serializeAlg = in.readInt();
            payload = new byte[in.readInt()];
            in.readFully(payload);
        }
    }
}
