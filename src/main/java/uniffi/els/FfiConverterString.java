package uniffi.els;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Strings: as an argument or a result a RustBuffer of bare UTF-8 (len = byte count); inside a
 * buffer an i32 byte count followed by the UTF-8 bytes.
 */
public final class FfiConverterString {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    public String lift(RustBuffer.ByValue value) {
        try {
            byte[] bytes = new byte[(int) value.len];
            if (bytes.length > 0) {
                value.asByteBuffer().get(bytes);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.free(value);
        }
    }

    public RustBuffer.ByValue lower(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue rbuf = RustBuffer.alloc(bytes.length);
        rbuf.asByteBuffer().put(bytes);
        rbuf.len = bytes.length;
        return rbuf;
    }

    public String read(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
