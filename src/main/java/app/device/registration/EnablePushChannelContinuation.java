/*
 * Holds state for a suspended PushChannelManager.enablePushChannel call, keeping a
 * ProtocolVersion, a Mutex and an extra value across the suspension. invokeSuspend records the
 * result, sets the top bit of label and re-enters enablePushChannel with this continuation and a
 * null first argument.
 */
package app.device.registration;

import app.push.service.PushChannelManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class EnablePushChannelContinuation extends ContinuationImpl {
    public ProtocolVersion version;
    public Mutex lock;
    public Object value;
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public EnablePushChannelContinuation(PushChannelManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enablePushChannel(null, this);
    }
}
