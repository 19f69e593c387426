/*
 * Holds the state of InstallationRegistrar.register between suspensions: the fid, version and
 * mutex fields, plus the result and label. On resume it calls register again with null arguments
 * and itself as the continuation.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class RegisterContinuation extends ContinuationImpl {
    public String fid;
    public ProtocolVersion version;
    public Mutex lock;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public RegisterContinuation(InstallationRegistrar owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, null, this);
    }
}
