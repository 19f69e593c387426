/*
 * Coroutine continuation for the application's ensureInstallation call. Each resume stores the
 * incoming value in result, sets the sign bit of state and calls ensureInstallation again with
 * null and itself. The checked exceptions of that call leave through rethrow without being
 * wrapped.
 */
package app.startup;

import android.content.pm.PackageManager;

import app.content2.HostNotAllowedException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device.registration.ProtocolVersion;
import kotlinx.coroutines.sync.Mutex;

import cn.weldarix.android.WeldaRixApplication;

public final class AppInitContinuation extends ContinuationImpl {
    public final WeldaRixApplication application;
    public ProtocolVersion config;
    public Object result;
    public int state;
    public PushFlavorGraph repository;
    public Mutex dispatcher;
    public String token;

    public AppInitContinuation(WeldaRixApplication application, ContinuationImpl continuation) {
        super(continuation);
        this.application = application;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks the continuation as resumed
        state |= Integer.MIN_VALUE;
        try {
            return application.ensureInstallation(null, this);
        } catch (PackageManager.NameNotFoundException | HostNotAllowedException e) {
            throw rethrow(e);
        }
    }

    // Rethrows the checked exceptions that ensureInstallation declares, undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With no bound to infer from, Java takes T as RuntimeException at the call site, so this
        // cast is erased and the original exception object is thrown as it is; the method never
        // returns normally.
        throw (T) thrown;
    }
}
