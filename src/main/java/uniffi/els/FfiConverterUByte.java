/*
 * Passes unsigned bytes across the FFI as plain Java bytes. Each generic Object method unboxes a
 * UByte through ComposeBridge and calls its suffixed typed twin, which works on the raw byte.
 * Where an Object is returned, the result is boxed again. lift and lower leave the bits unchanged,
 * read and write move exactly one byte, and the RustBuffer variants go through FfiConverter
 * defaults.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.compose.ComposeBridge;

import kotlin.UByte;

public final class FfiConverterUByte implements FfiConverter {
    public static final FfiConverterUByte INSTANCE = new FfiConverterUByte();

    private FfiConverterUByte() {
    }

    @Override
    public Object lift(Object value) {
        // The lowered value arrives as any Number; byteValue keeps the low 8 bits, so 200 becomes
        // byte -56, the same bit pattern, before boxing.
        return ComposeBridge.boxUByte(lift_Wa3L5BU(((Number) value).byteValue()));
    }

    public byte lift_Wa3L5BU(byte value) {
        return value;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return ComposeBridge.boxUByte(liftFromRustBuffer_Wa3L5BU(rbuf));
    }

    public byte liftFromRustBuffer_Wa3L5BU(RustBuffer.ByValue rbuf) {
        // The cast assumes the default liftFromRustBuffer handed back a UByte, which it builds by
        // calling this converter's read.
        return ComposeBridge.unboxUByte((UByte) FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf));
    }

    @Override
    public Object lower(Object value) {
        return lower_7apg3OU(ComposeBridge.unboxUByte((UByte) value));
    }

    public Byte lower_7apg3OU(byte value) {
        return Byte.valueOf(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return lowerIntoRustBuffer_7apg3OU(ComposeBridge.unboxUByte((UByte) value));
    }

    public RustBuffer.ByValue lowerIntoRustBuffer_7apg3OU(byte value) {
        // The byte is boxed back into a UByte because the default lowerIntoRustBuffer works on the
        // generic Object methods.
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, ComposeBridge.boxUByte(value));
    }

    @Override
    public Object read(ByteBuffer buf) {
        return ComposeBridge.boxUByte(read_Wa3L5BU(buf));
    }

    public byte read_Wa3L5BU(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return lift_Wa3L5BU(buf.get());
    }

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        return allocationSize_qRK8ubM(ComposeBridge.unboxUByte((UByte) value));
    }

    public long allocationSize_qRK8ubM(byte value) {
        // One byte whatever the value, matching write_0ky7B_Q and read_Wa3L5BU.
        return 1L;
    }

    @Override
    public void write(Object value, ByteBuffer buf) {
        write_0ky7B_Q(ComposeBridge.unboxUByte((UByte) value), buf);
    }

    public void write_0ky7B_Q(byte value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.put(value);
    }
}
