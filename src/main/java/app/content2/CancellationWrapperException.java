/*
 * Unchecked carrier for a CancellationException; the super call sets no message or cause and turns
 * off suppression and stack-trace capture.
 */
package app.content2;

import java.util.concurrent.CancellationException;

public final class CancellationWrapperException extends RuntimeException {
    public final CancellationException cancellation;

    public CancellationWrapperException(CancellationException cancellationException) {
        super(null, null, false, false);
        this.cancellation = cancellationException;
    }
}
