/*
 * Holds state for a suspended PushChannelManager.disablePushChannel call, keeping a
 * ProtocolVersion and a Mutex across the suspension. invokeSuspend records the result, sets the
 * top bit of label and re-enters disablePushChannel with this continuation and a null first
 * argument.
 */
package app.device.registration;

import app.push.service.PushChannelManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class DisablePushChannelContinuation extends ContinuationImpl {
    public ProtocolVersion version;
    public Mutex lock;
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public DisablePushChannelContinuation(PushChannelManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.disablePushChannel(null, this);
    }
}
