/*
 * A checked exception with a required non-null message, separate from the nested
 * UniElsException.InternalException.
 */
package uniffi.els;

import kotlin.jvm.internal.Intrinsics;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
