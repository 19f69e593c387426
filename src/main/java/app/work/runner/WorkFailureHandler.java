package app.work.runner;

import android.os.Build;
import android.os.Trace;

/**
 * Failure callback. It records the stop reason from a WorkStopException, then ends the async trace
 * section when tracing is enabled and named.
 */
public final class WorkFailureHandler implements za.c_2 {
    public final String traceName;
    public final boolean traceEnabled;
    public final m7.u_2 stopReasonHolder;
    public final WorkRequest wrapper;

    public WorkFailureHandler(m7.u_2 stopReasonHolder, boolean traceEnabled, String traceName, WorkRequest wrapper) {
        this.stopReasonHolder = stopReasonHolder;
        this.traceEnabled = traceEnabled;
        this.traceName = traceName;
        this.wrapper = wrapper;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof WorkStopException) {
            // only records the reason if no stop reason was set yet (-256)
            this.stopReasonHolder.c.compareAndSet(-256, ((WorkStopException) throwable).reason);
        }
        if (this.traceEnabled && this.traceName != null) {
            m7.j_2 executionTracker = this.wrapper.runtime.tracker;
            int hashCode = this.wrapper.spec.hashCode();
            executionTracker.getClass();
            // asyncTraceEnd must receive the same name and cookie as the matching begin, and the
            // spec's hash code is that cookie. Below API 29 the method is reached by reflection
            // and cached in oc.l_2.e after the first lookup.
            if (Build.VERSION.SDK_INT >= 29) {
                h7.a_2.b(hashCode, oc.l_2.C(this.traceName));
            } else {
                String traceName = oc.l_2.C(this.traceName);
                try {
                    if (oc.l_2.e == null) {
                        oc.l_2.e = Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                    }
                    oc.l_2.e.invoke(null, Long.valueOf(oc.l_2.b), traceName, Integer.valueOf(hashCode));
                } catch (Exception e) {
                    oc.l_2.r("asyncTraceEnd", e);
                }
            }
        }
        return la.y_2.a;
    }
}
