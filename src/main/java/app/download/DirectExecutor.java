/*
 * Runs each submitted task at once on the calling thread, so execute returns only after the task
 * finishes, and the task's exceptions reach the caller.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "p0");
        runnable.run();
    }
}
