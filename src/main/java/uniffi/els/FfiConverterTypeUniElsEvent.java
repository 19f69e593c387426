/*
 * Maps UniElsEvent values to and from a 4-byte int in a ByteBuffer, using the ordinal plus one, so
 * the wire values run from 1 to 4. lift, lower and the RustBuffer variants delegate to
 * FfiConverterRustBuffer defaults, which in turn use read, write and allocationSize_I7RO_PI.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniElsEvent implements FfiConverterRustBuffer<UniElsEvent> {
    public static final FfiConverterTypeUniElsEvent INSTANCE = new FfiConverterTypeUniElsEvent();

    private FfiConverterTypeUniElsEvent() {
    }

    @Override
    public UniElsEvent read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        try {
            // Subtracting one undoes write's offset: 2 gives index 1, which is ON_DIS_CONNECTED,
            // while 0 or 5 fall outside values() and become a RuntimeException.
            return UniElsEvent.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniElsEvent value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reordering the UniElsEvent constants changes these numbers, e.g. ON_CLOSED is written as
        // 1.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsEvent value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }

    @Override
    public UniElsEvent liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsEvent lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsEvent value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
