package app.device.registration;

import app.push.service.PushChannelManager;
import ra.c_2;
import tb.a_2;

/**
 * Suspension state for PushChannelManager.disablePushChannel.
 */
public final class ReadSdkStateContinuation extends c_2 {
    public ProtocolVersion session;
    public a_2 version;
    public Object result;
    public int label;
    public final PushChannelManager owner;

    public ReadSdkStateContinuation(PushChannelManager owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume the value goes into result and the sign bit of label is set. The call then
        // re-enters with a null first argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.disablePushChannel(null, this);
    }
}
