/*
 * Converts UniElsConnection objects to and from the native Pointer behind them so they can cross
 * the FFI boundary. lower hands out the pointer from uniffiClonePointer, and lift wraps a pointer
 * in a new UniElsConnection. read and write move that pointer as one long through lift and lower.
 * The constructor is private, so INSTANCE is the only converter.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniElsConnection implements FfiConverter<UniElsConnection, Pointer> {
    public static final FfiConverterTypeUniElsConnection INSTANCE = new FfiConverterTypeUniElsConnection();

    private FfiConverterTypeUniElsConnection() {
    }

    @Override
    public Pointer lower(UniElsConnection value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.uniffiClonePointer();
    }

    @Override
    public UniElsConnection lift(Pointer value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return new UniElsConnection(value);
    }

    @Override
    public UniElsConnection read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return lift(new Pointer(buf.getLong()));
    }

    @Override
    public void write(UniElsConnection value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Goes through lower, so the address written is the one uniffiClonePointer returns, not a
        // field read off the object.
        buf.putLong(Pointer.nativeValue(lower(value)));
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsConnection value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Fixed at 8 bytes because the pointer is always stored as one long, matching read and
        // write.
        return 8L;
    }

    @Override
    public UniElsConnection liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsConnection value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
