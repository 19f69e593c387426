package app.startup;

import android.content.pm.PackageManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.push.PushRepository;
import kotlinx.coroutines.sync.Mutex;

import cn.weldarix.android.WeldaRixApplication;

/**
 * Continuation for application.ensureInstallation: result keeps the resumed value, and token,
 * config, repository and dispatcher are extra slots alongside it.
 */
public final class AppInitContinuation extends ContinuationImpl {
    public final WeldaRixApplication application;
    public StartupConfig config;
    public Object result;
    public int state;
    public PushRepository repository;
    public Mutex dispatcher;
    public String token;

    public AppInitContinuation(WeldaRixApplication application, ContinuationImpl continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object value) throws PackageManager.NameNotFoundException,
            androidx.datastore.preferences.protobuf.InvalidProtocolBufferException {
        this.result = value;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        // Passes null as the first argument on every resume and returns the result unchanged; that
        // method's checked exceptions propagate through this call.
        return application.ensureInstallation(null, this);
    }
}
