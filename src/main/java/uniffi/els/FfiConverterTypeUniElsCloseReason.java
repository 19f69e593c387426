/*
 * Moves UniElsCloseReason between Java and the native library as a tag. read decodes it, write
 * encodes it, and the fixed size lets the shared defaults allocate exactly enough. The remaining
 * four methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

/** Sends UniElsCloseReason as a 4-byte tag equal to the ordinal plus one. */
public final class FfiConverterTypeUniElsCloseReason implements FfiConverterRustBuffer<UniElsCloseReason> {
    public static final FfiConverterTypeUniElsCloseReason INSTANCE = new FfiConverterTypeUniElsCloseReason();

    private FfiConverterTypeUniElsCloseReason() {
    }

    @Override
    public UniElsCloseReason read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // A tag of 3 selects values()[2]. A tag outside 1 to the constant count throws an
            // index error, which becomes a RuntimeException here.
            return UniElsCloseReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniElsCloseReason value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Encoding by ordinal ties the tags to declaration order; moving a constant changes what
        // the native side receives.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsCloseReason value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // A constant size, matching the single int that write puts.
        return 4L;
    }

    @Override
    public UniElsCloseReason liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsCloseReason value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsCloseReason lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsCloseReason value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
