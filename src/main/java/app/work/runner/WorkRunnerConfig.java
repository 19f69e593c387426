package app.work.runner;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/**
 * Holds what is needed to run work.
 */
public final class WorkRunnerConfig {
    public final Context appContext;
    public final m7.b_2 configuration;
    public final t7.a_2 foregroundProcessor;
    public final ArrayList schedulers;
    public final a1.a_2 taskExecutor;
    public final WorkDatabase workDatabase;
    public final u7.o_2 workStateStore;

    public WorkRunnerConfig(Context context, m7.b_2 configuration, a1.a_2 taskExecutor, t7.a_2 foregroundProcessor, WorkDatabase workDatabase, u7.o_2 workSpec, ArrayList schedulers) {
        ab.l_2.e("context", context);
        ab.l_2.e("foregroundProcessor", foregroundProcessor);
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.foregroundProcessor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workStateStore = workSpec;
        this.schedulers = schedulers;
        // Keeps the application context so this config does not hold on to an Activity or other
        // short-lived context.
        Context applicationContext = context.getApplicationContext();
        ab.l_2.d("getApplicationContext(...)", applicationContext);
        this.appContext = applicationContext;
        new m7.j_2();
    }
}
