package app.device.registration;

import ra.c_2;
import tb.a_2;

/**
 * Suspension state for InstallationRegistrar.register.
 */
public final class RegisterInstallationContinuation extends c_2 {
    public String key;
    public ProtocolVersion version;
    public a_2 session;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public RegisterInstallationContinuation(InstallationRegistrar owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry always passes null, null and this object. The resume value is kept in result.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.register(null, null, this);
    }
}
