package app.download;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ab.l_2.e("p0", runnable);
        // The task runs on the calling thread and finishes before execute returns.
        runnable.run();
    }
}
