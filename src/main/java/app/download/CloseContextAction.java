/*
 * Wraps a coroutine context as a no-argument checkpoint. It throws CancellationException when the
 * context holds a job that is no longer active, so blocking file work can stop at each call.
 */
package app.download;

import kotlinx.coroutines.JobKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class CloseContextAction implements Function0 {
    public final int kind;
    public final CoroutineContext context;

    /**
     * Every kind behaves the same, so any value is accepted.
     */
    public CloseContextAction(int kind, CoroutineContext context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both kinds run JobKt.ensureActive on the captured context. ImageFileValidator invokes this between
        // file reads.
        switch (this.kind) {
            case 0:
                JobKt.ensureActive(this.context);
                break;
            default:
                JobKt.ensureActive(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
