/*
 * Maps UniLogLevel values to and from a 4-byte int in a ByteBuffer, using the ordinal plus one, so
 * DEBUG through ERROR travel as 1 to 4. lift, lower and the RustBuffer variants delegate to
 * FfiConverterRustBuffer defaults, which call read, write and allocationSize_I7RO_PI.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniLogLevel implements FfiConverterRustBuffer<UniLogLevel> {
    public static final FfiConverterTypeUniLogLevel INSTANCE = new FfiConverterTypeUniLogLevel();

    private FfiConverterTypeUniLogLevel() {
    }

    @Override
    public UniLogLevel read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // Subtracting one undoes write's offset: 4 gives index 3, which is ERROR, while 0 or 5
            // fall outside values() and become a RuntimeException.
            return UniLogLevel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniLogLevel value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The number depends on declaration order in UniLogLevel, so moving a constant changes
        // what it is sent as.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniLogLevel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    public UniLogLevel liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniLogLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniLogLevel lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(UniLogLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
