package app.work.runner;

import java.util.concurrent.Callable;

/**
 * Runs one of two checks chosen by kind. 0 decides whether launch is skipped or delayed (TRUE
 * means do not run now). Any other value moves an ENQUEUED item to RUNNING and reports whether
 * that happened.
 */
public final class WorkLaunchCallable implements Callable {
    public final int kind;
    public final WorkRequest wrapper;

    public WorkLaunchCallable(WorkRequest workRequest, int kind) {
        this.kind = kind;
        this.wrapper = workRequest;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                WorkRequest workRequest = this.wrapper;
                u7.o_2 workSpec = workRequest.spec;
                m7.e0_2 workState = workSpec.b;
                String workSpecId = workSpec.c;
                m7.e0_2 enqueued = m7.e0_2.ENQUEUED;
                // Work already out of ENQUEUED is left alone, and TRUE tells the caller there is
                // nothing to run.
                if (workState != enqueued) {
                    m7.v_2.e().a(WorkLogTags.TAG, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The time gate applies only when b() holds or an enqueued spec has k above zero.
                // Before the time a() reports, execution is put off.
                if (workSpec.b() || workSpec.b == enqueued && workSpec.k > 0) {
                    workRequest.clock.getClass();
                    if (System.currentTimeMillis() < workSpec.a()) {
                        m7.v_2.e().a(WorkLogTags.TAG, "Delaying execution for " + workSpecId + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                WorkRequest request = this.wrapper;
                u7.s_2 workStore = request.store;
                String workId = request.workId;
                // Any stored state other than ENQUEUED returns FALSE and changes nothing.
                if (workStore.c(workId) != m7.e0_2.ENQUEUED) {
                    return Boolean.FALSE;
                }
                workStore.h(m7.e0_2.RUNNING, workId);
                ((Number) oc.d_2.F(workStore.a_4, false, true, new ib.k_2(workId, 14))).intValue();
                // -256 marks the work as not stopped
                workStore.i(-256, workId);
                return Boolean.TRUE;
            }
        }
    }
}
