/*
 * Suspension state for InstallationRegistrar.refreshAuthToken that keeps fid, a ProtocolVersion, a
 * Mutex, two saved exceptions and the force flag across suspension. invokeSuspend stores the
 * result, sets the top bit of label and re-enters the method with null, null and false in place of
 * its arguments.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RefreshAuthTokenContinuation extends ContinuationImpl {
    public String fid;
    public ProtocolVersion version;
    public Mutex lock;
    public Exception firstError;
    public Exception secondError;
    public boolean force;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public RefreshAuthTokenContinuation(InstallationRegistrar owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAuthToken(null, null, false, this);
    }
}
