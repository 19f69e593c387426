package app.work.runner;

import androidx.work.ListenableWorker;
import androidx.work.Tracer;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback. It records the stop reason from a WorkerStoppedException, then ends the async trace
 * section when tracing is enabled and named.
 */
public final class WorkFailureHandler implements Function1 {
    public final String traceName;
    public final boolean traceEnabled;
    public final ListenableWorker worker;
    public final WorkerWrapper wrapper;

    public WorkFailureHandler(ListenableWorker worker, boolean traceEnabled, String traceName, WorkerWrapper wrapper) {
        this.worker = worker;
        this.traceEnabled = traceEnabled;
        this.traceName = traceName;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        if (throwable instanceof WorkerStoppedException) {
            // only records the reason if no stop reason was set yet (-256)
            this.worker.stop(((WorkerStoppedException) throwable).getReason());
        }
        if (this.traceEnabled && this.traceName != null) {
            Tracer tracer = WorkManagerImpl.getInstance().getConfiguration().getTracer();
            int cookie = this.wrapper.getWorkSpec().hashCode();
            // asyncTraceEnd must receive the same name and cookie as the matching begin, and the
            // spec's hash code is that cookie. Below API 29 the method is reached by reflection
            // and cached in androidx.tracing.Trace.sAsyncTraceEndMethod after the first lookup.
            tracer.endAsyncSection(this.traceName, cookie);
        }
        return Unit.INSTANCE;
    }
}
