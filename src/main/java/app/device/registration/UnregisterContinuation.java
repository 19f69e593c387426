package app.device.registration;

import ra.c_2;

/**
 * Suspension state for InstallationRegistrar.prepareInstallation.
 */
public final class UnregisterContinuation extends c_2 {
    public String key;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public UnregisterContinuation(InstallationRegistrar owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resume value and sets label's sign bit, then re-enters with null, null.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareInstallation(null, null, this);
    }
}
