/*
 * Declares an InputConnection base that adds an isActive query and leaves both handwriting gesture
 * calls abstract, so each concrete connection must implement all three.
 */
package belsator;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public abstract class AbstractHandwritingConnection implements InputConnection {
    public abstract boolean isActive();

    /**
     * Under the InputConnection contract, the gesture's result code is reported by calling
     * intConsumer on executor.
     */
    @Override // android.view.inputmethod.InputConnection
    public abstract void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer);

    @Override // android.view.inputmethod.InputConnection
    public abstract boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal);
}
