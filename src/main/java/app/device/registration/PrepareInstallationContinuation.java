/*
 * Suspension state for InstallationRegistrar.prepareInstallation that keeps fid across the
 * suspension. invokeSuspend saves the result, sets the top bit of label and re-enters the method
 * with two null arguments.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrepareInstallationContinuation extends ContinuationImpl {
    public String fid;
    public Object result;
    public int label;
    public final InstallationRegistrar owner;

    public PrepareInstallationContinuation(InstallationRegistrar owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareInstallation(null, null, this);
    }
}
