package app.device.registration;

import ra.c_2;
import tb.a_2;

/**
 * Suspension state for InstallationRegistrar.refreshAuthToken. It can keep up to two exceptions
 * across suspensions.
 */
public final class SyncDeviceContinuation extends c_2 {
    public String key;
    public ProtocolVersion protocolVersion;
    public a_2 version;
    public Exception firstError;
    public Exception secondError;
    public boolean force;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public SyncDeviceContinuation(InstallationRegistrar owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry passes null, null and false ahead of this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAuthToken(null, null, false, this);
    }
}
