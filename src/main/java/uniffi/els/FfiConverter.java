package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Moves values of type K across the native boundary as F: lift/lower for the value itself,
 * read/write for its form inside a RustBuffer, allocationSize for the bytes write needs.
 */
public interface FfiConverter<K, F> {
    K lift(F value);

    F lower(K value);

    K read(ByteBuffer buf);

    long allocationSize_I7RO_PI(K value);

    void write(K value, ByteBuffer buf);

    K liftFromRustBuffer(RustBuffer.ByValue rbuf);

    RustBuffer.ByValue lowerIntoRustBuffer(K value);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Writes value into a fresh RustBuffer; the native side takes it over. */
        public static <K, F> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<K, F> converter, K value) {
            RustBuffer.ByValue rbuf = RustBuffer.alloc(converter.allocationSize_I7RO_PI(value));
            try {
                ByteBuffer buf = rbuf.asByteBuffer();
                converter.write(value, buf);
                rbuf.len = buf.position();
                return rbuf;
            } catch (Throwable e) {
                RustBuffer.free(rbuf);
                throw e;
            }
        }

        /** Reads one value from a RustBuffer that must hold nothing else, then frees the buffer. */
        public static <K, F> K liftFromRustBuffer(FfiConverter<K, F> converter, RustBuffer.ByValue rbuf) {
            ByteBuffer buf = rbuf.asByteBuffer();
            try {
                K item = converter.read(buf);
                if (buf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                RustBuffer.free(rbuf);
            }
        }
    }
}
