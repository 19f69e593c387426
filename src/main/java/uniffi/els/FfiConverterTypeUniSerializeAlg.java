/*
 * Maps UniSerializeAlg values to and from a 4-byte int in a ByteBuffer, using the ordinal plus
 * one, so NONE, PROTO_BUF and JSON travel as 1, 2 and 3. lift, lower and the RustBuffer variants
 * delegate to FfiConverterRustBuffer defaults, which call read, write and allocationSize_I7RO_PI.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniSerializeAlg implements FfiConverterRustBuffer<UniSerializeAlg> {
    public static final FfiConverterTypeUniSerializeAlg INSTANCE = new FfiConverterTypeUniSerializeAlg();

    private FfiConverterTypeUniSerializeAlg() {
    }

    @Override
    public UniSerializeAlg read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // Subtracting one undoes write's offset: 3 gives index 2, which is JSON, while 0 or 4
            // fall outside values() and become a RuntimeException.
            return UniSerializeAlg.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniSerializeAlg value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The number depends on declaration order in UniSerializeAlg, so inserting a constant
        // shifts every value after it.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniSerializeAlg value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    public UniSerializeAlg liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniSerializeAlg value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniSerializeAlg lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(UniSerializeAlg value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
