package app.device.registration;

import app.push.service.PushChannelManager;
import ra.c_2;
import tb.a_2;

/**
 * Suspension state for PushChannelManager.enablePushChannel.
 */
public final class RegisterDeviceContinuation extends c_2 {
    public ProtocolVersion version;
    public a_2 session;
    public Object value;
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public RegisterDeviceContinuation(PushChannelManager owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-entry always passes null as the first argument. The resume value stays in result and
        // label carries the sign bit.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enablePushChannel(null, this);
    }
}
