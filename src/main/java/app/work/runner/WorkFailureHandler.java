package app.work.runner;

import android.os.Build;
import android.os.Trace;

import androidx.tracing.TraceApi29Impl;
import androidx.work.ListenableWorker;
import androidx.work.Tracer;
import androidx.work.impl.WorkerStoppedException;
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
    public final ListenableWorker stopReasonHolder;
    public final WorkerWrapper wrapper;

    public WorkFailureHandler(ListenableWorker stopReasonHolder, boolean traceEnabled, String traceName, WorkerWrapper wrapper) {
        this.stopReasonHolder = stopReasonHolder;
        this.traceEnabled = traceEnabled;
        this.traceName = traceName;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof WorkerStoppedException) {
            // only records the reason if no stop reason was set yet (-256)
            this.stopReasonHolder.mStopReason.compareAndSet(-256, ((WorkerStoppedException) throwable).getReason());
        }
        if (this.traceEnabled && this.traceName != null) {
            Tracer executionTracker = this.wrapper.configuration.getTracer();
            int hashCode = this.wrapper.getWorkSpec().hashCode();
            executionTracker.getClass();
            // asyncTraceEnd must receive the same name and cookie as the matching begin, and the
            // spec's hash code is that cookie. Below API 29 the method is reached by reflection
            // and cached in androidx.tracing.Trace.sAsyncTraceEndMethod after the first lookup.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceApi29Impl.endAsyncSection(androidx.tracing.Trace.truncatedTraceSectionLabel(this.traceName), hashCode);
            } else {
                String traceName = androidx.tracing.Trace.truncatedTraceSectionLabel(this.traceName);
                try {
                    if (androidx.tracing.Trace.sAsyncTraceEndMethod == null) {
                        androidx.tracing.Trace.sAsyncTraceEndMethod = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                    }
                    androidx.tracing.Trace.sAsyncTraceEndMethod.invoke(null, Long.valueOf(androidx.tracing.Trace.sTraceTagApp), traceName, Integer.valueOf(hashCode));
                } catch (Exception e) {
                    androidx.tracing.Trace.handleException("asyncTraceEnd", e);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
