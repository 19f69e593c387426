/*
 * Gathers everything needed to run one WorkSpec: app context, WorkManager configuration, task
 * executor, foreground processor, database, the spec itself and the schedulers. It stores them as
 * given for later readers.
 */
package app.work.runner;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorkRunnerConfig {
    public final Context appContext;
    public final Configuration configuration;
    public final ForegroundProcessor foregroundProcessor;
    /**
     * Raw ArrayList stored by reference, so later changes to the caller's list show up here.
     */
    public final ArrayList schedulers;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;
    public final WorkSpec workSpec;

    public WorkRunnerConfig(Context context, Configuration configuration, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor, WorkDatabase workDatabase, WorkSpec workSpec, ArrayList schedulers) {
        // Only context and foregroundProcessor are null-checked; configuration, taskExecutor,
        // workDatabase, workSpec and schedulers are accepted as null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(foregroundProcessor, "foregroundProcessor");
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpec = workSpec;
        this.schedulers = schedulers;
        // Keeps the application context instead of the passed one, so holding this object does not
        // keep an Activity or other short-lived context alive.
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException with this message if getApplicationContext returns null.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }
}
