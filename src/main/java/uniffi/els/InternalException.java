package uniffi.els;

import runtime.Intrinsics;

/**
 * A checked exception separate from UniElsException.InternalException; catching one does not catch
 * the other.
 */
public final class InternalException extends Exception {
    public InternalException(String message) {
        Intrinsics.checkNotNullParameter("message", message);
        super(message);
    }
}
