/*
 * Passes unsigned 32-bit integers across the FFI as plain Java ints. Each generic Object method
 * unboxes a UInt through ComposeBridge and calls its suffixed typed twin, which works on the raw
 * int. Where an Object is returned, the result is boxed again. lift and lower leave the bits
 * unchanged, read and write move exactly four bytes, and the RustBuffer variants go through
 * FfiConverter defaults.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.compose.ComposeBridge;

import kotlin.UInt;

public final class FfiConverterUInt implements FfiConverter {
    public static final FfiConverterUInt INSTANCE = new FfiConverterUInt();

    private FfiConverterUInt() {
    }

    @Override
    public Object lift(Object value) {
        // The lowered value arrives as any Number; intValue keeps the low 32 bits, so an unsigned
        // 4000000000 is carried as int -294967296, the same bit pattern.
        return ComposeBridge.boxUInt(lift_OGnWXxg(((Number) value).intValue()));
    }

    public int lift_OGnWXxg(int value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return ComposeBridge.boxUInt(liftFromRustBuffer_OGnWXxg(rbuf));
    }

    public int liftFromRustBuffer_OGnWXxg(RustBuffer.ByValue rbuf) {
        // The cast assumes the default liftFromRustBuffer handed back a UInt, which it builds by
        // calling this converter's read.
        return ComposeBridge.unboxUInt((UInt) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf));
    }

    @Override
    public Object lower(Object value) {
        return lower_WZ4Q5Ns(ComposeBridge.unboxUInt((UInt) value));
    }

    public Integer lower_WZ4Q5Ns(int value) {
        return Integer.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_WZ4Q5Ns(ComposeBridge.unboxUInt((UInt) value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_WZ4Q5Ns(int value) {
        // The int is boxed back into a UInt because the default lowerIntoRustBuffer works on the
        // generic Object methods.
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, ComposeBridge.boxUInt(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return ComposeBridge.boxUInt(read_OGnWXxg(buf));
    }

    public int read_OGnWXxg(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return lift_OGnWXxg(buf.getInt());
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_j8A87jM(ComposeBridge.unboxUInt((UInt) value));
    }

    public long allocationSize_j8A87jM(int value) {
        // Four bytes whatever the value, matching putInt in write_qim9Vi0 and getInt in
        // read_OGnWXxg.
        return 4L;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_qim9Vi0(ComposeBridge.unboxUInt((UInt) value), buf);
    }

    public void write_qim9Vi0(int value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value);
    }
}
