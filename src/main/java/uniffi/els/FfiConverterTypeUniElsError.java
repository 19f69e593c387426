/*
 * Serializes UniElsException subclasses to and from a ByteBuffer, tagging each of the seven
 * variants with a 1-based int. read takes the tag, then reads the message string that follows it
 * through FfiConverterString and builds the matching subclass. write emits only the tag. The
 * RustBuffer entry points delegate to FfiConverterRustBuffer defaults, and
 * UniElsException.ErrorHandler uses lift to turn an error buffer into an exception.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUniElsError implements FfiConverterRustBuffer<UniElsException> {
    public static final FfiConverterTypeUniElsError INSTANCE = new FfiConverterTypeUniElsError();

    private FfiConverterTypeUniElsError() {
    }

    @Override
    public UniElsException read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Tags 1 to 7 map in order to the subclasses; for example, a buffer holding int 3 and then
        // an encoded string yields a ReadTimeOutException carrying that string.
        switch (buf.getInt()) {
            case 1:
                return new UniElsException.SessionAlreadyClosed(FfiConverterString.INSTANCE.read(buf));
            case 2:
                return new UniElsException.SessionCreationFailed(FfiConverterString.INSTANCE.read(buf));
            case 3:
                return new UniElsException.ReadTimeOutException(FfiConverterString.INSTANCE.read(buf));
            case 4:
                return new UniElsException.WriteTimeOutException(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new UniElsException.InternalException(FfiConverterString.INSTANCE.read(buf));
            case 6:
                return new UniElsException.BlackListDeviceIdException(FfiConverterString.INSTANCE.read(buf));
            case 7:
                return new UniElsException.InvalidDeviceIdException(FfiConverterString.INSTANCE.read(buf));
            default:
                // Any tag outside 1 to 7, including 0, stops decoding with a RuntimeException
                // instead of returning a partial result.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(UniElsException value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // SessionAlreadyClosed returns early while the others go through the else-if chain, but
        // each path writes exactly one tag.
        if (value instanceof UniElsException.SessionAlreadyClosed) {
            buf.putInt(1);
            return;
        }
        if (value instanceof UniElsException.SessionCreationFailed) {
            buf.putInt(2);
        } else if (value instanceof UniElsException.ReadTimeOutException) {
            buf.putInt(3);
        } else if (value instanceof UniElsException.WriteTimeOutException) {
            buf.putInt(4);
        } else if (value instanceof UniElsException.InternalException) {
            buf.putInt(5);
        } else if (value instanceof UniElsException.BlackListDeviceIdException) {
            buf.putInt(6);
        } else {
            if (!(value instanceof UniElsException.InvalidDeviceIdException)) {
                // Not reached for the seven known subclasses; a subclass added without a branch
                // here fails with NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            buf.putInt(7);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // 4 bytes covers the tag alone, which is all write puts out.
        return 4L;
    }

    @Override
    public UniElsException liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsException lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
