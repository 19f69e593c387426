/*
 * Defines the error hierarchy for connection calls: an abstract checked exception with seven final
 * subclasses, each holding only a required message. ErrorHandler implements
 * UniffiRustCallStatusErrorHandler by lifting an error RustBuffer through
 * FfiConverterTypeUniElsError, which picks the subclass from the buffer's leading tag.
 */
package uniffi.els;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UniElsException extends Exception {
    /**
     * A stateless shared instance of the nested handler class of the same name.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    /**
     * Subclasses pass a null DefaultConstructorMarker. The marker is ignored and only gives access to the
     * private constructor.
     */
    public UniElsException(String message, DefaultConstructorMarker defaultMarker) {
        this(message);
    }

    private UniElsException(String message) {
        super(message);
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<UniElsException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker defaultMarker) {
            this();
        }

        @Override
        public UniElsException lift(RustBuffer.ByValue errorBuf) {
            // The check names error_buf, so a null argument's NullPointerException message reports
            // error_buf.
            Intrinsics.checkNotNullParameter(errorBuf, "error_buf");
            // An unknown tag in errorBuf comes out as the RuntimeException from
            // FfiConverterTypeUniElsError.read, not as a UniElsException.
            return FfiConverterTypeUniElsError.INSTANCE.lift(errorBuf);
        }
    }

    public static final class SessionAlreadyClosed extends UniElsException {
        public SessionAlreadyClosed(String message) {
            // super runs before the null check in this and every sibling subclass, so a null
            // message still ends construction with a NullPointerException.
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class SessionCreationFailed extends UniElsException {
        public SessionCreationFailed(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class ReadTimeOutException extends UniElsException {
        public ReadTimeOutException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class WriteTimeOutException extends UniElsException {
        public WriteTimeOutException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    /**
     * Inside this class the simple name InternalException means this nested type, not the
     * top-level uniffi.els.InternalException.
     */
    public static final class InternalException extends UniElsException {
        public InternalException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class BlackListDeviceIdException extends UniElsException {
        public BlackListDeviceIdException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class InvalidDeviceIdException extends UniElsException {
        public InvalidDeviceIdException(String message) {
            super(message, null);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
