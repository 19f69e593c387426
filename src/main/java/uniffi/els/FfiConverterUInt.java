package uniffi.els;

import runtime.Intrinsics;

import java.nio.ByteBuffer;

import lang.UInt;

/**
 * Unsigned 32-bit values travel as raw Java ints. The suffixed methods work on the raw int, and
 * the Object methods box or unbox UInt around them.
 */
public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public Object lift(Object value) {
        return new UInt(lift_OGnWXxg(((Number) value).intValue()));
    }

    public int lift_OGnWXxg(int value) {
        // Values above Integer.MAX_VALUE keep their bits and read as negative, so 3,000,000,000
        // becomes -1,294,967,296.
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return new UInt(liftFromRustBuffer_OGnWXxg(rbuf));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue rbuf) {
        return ((UInt) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf)).value;
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns(((UInt) value).value);
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns(((UInt) value).value);
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, new UInt(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return new UInt(read_OGnWXxg(buf));
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter("buf", buf);
        // Reads 4 bytes in the byte order set on buf.
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM(((UInt) value).value);
    }

    public long allocationSize_j8A87jM(int value) {
        // Four bytes, matching the putInt in write.
        return 4L;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0(((UInt) value).value, buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter("buf", buf);
        buf.putInt(value);
    }
}
