/*
 * Suspension state for SettingsDataStore.requestConfig: invokeSuspend saves the result, sets the
 * top bit of label and re-enters requestConfig with this object as its only argument.
 */
package app.device.registration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteStoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsDataStore owner;

    public WriteStoreContinuation(SettingsDataStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestConfig(this);
    }
}
