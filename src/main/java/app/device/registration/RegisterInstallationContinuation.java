/*
 * Suspension state for DeviceRegistrationClient.registerInstallation that keeps the installation
 * snapshot and fid across suspension. Unlike most of these continuations, the resumed result goes
 * into value before the method is re-entered with a null first argument.
 */
package app.device.registration;

import app.installation.InstallationSnapshot;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterInstallationContinuation extends ContinuationImpl {
    public InstallationSnapshot installation;
    public String fid;
    public Object value;
    public int label;
    public final DeviceRegistrationClient owner;

    public RegisterInstallationContinuation(DeviceRegistrationClient owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerInstallation(null, this);
    }
}
