/*
 * Runs one of two checks on a WorkerWrapper's spec, chosen by kind. Kind 0 reads the in-memory
 * WorkSpec and returns TRUE when the run should be held off, because the spec is not ENQUEUED or
 * its next run time is still ahead. Any other kind reads the stored state and, only if it is
 * ENQUEUED, marks the spec RUNNING, counts the attempt and clears the stop reason. It then returns
 * whether that happened.
 */
package app.work.runner;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkLaunchCallable implements Callable {
    private static final String TAG = Logger.tagWithPrefix("WorkerWrapper");
    /**
     * 0 selects the pre-run gate; every other value selects the move to RUNNING.
     */
    public final int kind;
    public final WorkerWrapper wrapper;

    public WorkLaunchCallable(WorkerWrapper wrapper, int kind) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                WorkerWrapper wrapper = this.wrapper;
                WorkSpec workSpec = wrapper.getWorkSpec();
                WorkInfo.State workState = workSpec.state;
                String workerClassName = workSpec.workerClassName;
                WorkInfo.State enqueued = WorkInfo.State.ENQUEUED;
                // Any state other than ENQUEUED, such as RUNNING or a finished state, returns TRUE
                // so the caller does nothing further.
                if (workState != enqueued) {
                    Logger.get().debug(TAG, workerClassName + " is not in ENQUEUED state. Nothing more to do");
                    return Boolean.TRUE;
                }
                // The time gate applies only when isPeriodic() holds or an enqueued spec has runAttemptCount above zero.
                // Before the time calculateNextRunTime() reports, execution is put off.
                if (workSpec.isPeriodic() || workSpec.state == enqueued && workSpec.runAttemptCount > 0) {
                    // Only forces the configured clock to be non-null; the comparison below reads
                    // System.currentTimeMillis directly.
                    WorkManagerImpl.getInstance().getConfiguration().getClock().getClass();
                    // With a next run time of 10000 and a current time of 9000, this returns TRUE
                    // and the run is put off; at 10000 or later it falls through to FALSE.
                    if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                        Logger.get().debug(TAG, "Delaying execution for " + workerClassName + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                // FALSE here means the spec may run now.
                return Boolean.FALSE;
            }
            default: {
                WorkerWrapper wrapper = this.wrapper;
                // Reads from the database rather than the wrapper's copy, so a state change made
                // since the wrapper was built is seen.
                WorkSpecDao workSpecDao = WorkManagerImpl.getInstance().getWorkDatabase().workSpecDao();
                String workId = wrapper.getWorkSpec().id;
                // Only an ENQUEUED spec moves on; anything else returns FALSE and writes nothing.
                if (workSpecDao.getState(workId) != WorkInfo.State.ENQUEUED) {
                    return Boolean.FALSE;
                }
                // The state is set first, and the attempt count is then increased by one for this
                // run.
                workSpecDao.setState(WorkInfo.State.RUNNING, workId);
                workSpecDao.incrementWorkSpecRunAttemptCount(workId);
                // -256 marks the work as not stopped
                workSpecDao.setStopReason(workId, WorkInfo.STOP_REASON_NOT_STOPPED);
                // TRUE tells the caller the spec is now RUNNING.
                return Boolean.TRUE;
            }
        }
    }
}
