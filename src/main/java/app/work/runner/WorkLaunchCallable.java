package app.work.runner;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

/**
 * Runs one of two checks chosen by kind. 0 decides whether launch is skipped or delayed (TRUE
 * means do not run now). Any other value moves an ENQUEUED item to RUNNING and reports whether
 * that happened.
 */
public final class WorkLaunchCallable implements Callable {
    private static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    public final int kind;
    public final WorkerWrapper wrapper;

    public WorkLaunchCallable(WorkerWrapper workRequest, int kind) {
        this.kind = kind;
        this.wrapper = workRequest;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                WorkerWrapper workRequest = this.wrapper;
                WorkSpec workSpec = workRequest.getWorkSpec();
                WorkInfo.State workState = workSpec.state;
                String workSpecId = workSpec.workerClassName;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                // Work already out of ENQUEUED is left alone, and TRUE tells the caller there is
                // nothing to run.
                if (workState != enqueued) {
                    Logger.get().debug(TAG, workSpecId + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The time gate applies only when isPeriodic() holds or an enqueued spec has runAttemptCount above zero.
                // Before the time calculateNextRunTime() reports, execution is put off.
                if (workSpec.isPeriodic() || workSpec.state == enqueued && workSpec.runAttemptCount > 0) {
                    WorkManagerImpl.getInstance().getConfiguration().getClock().getClass();
                    if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                        Logger.get().debug(TAG, "Delaying execution for " + workSpecId + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                WorkerWrapper request = this.wrapper;
                WorkSpecDao workStore = WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao();
                String workId = request.getWorkSpec().id;
                // Any stored state other than ENQUEUED returns FALSE and changes nothing.
                if (workStore.getState(workId) != WorkInfo.State.ENQUEUED) {
                    return Boolean.FALSE;
                }
                workStore.setState(WorkInfo.State.RUNNING, workId);
                ((Number) workStore.incrementWorkSpecRunAttemptCount(workId)).intValue();
                // -256 marks the work as not stopped
                workStore.setStopReason(workId, -256);
                return Boolean.TRUE;
            }
        }
    }
}
