/*
 * Keeps the state of owner's boundsUpdatesEventLoop between resumptions. Each resume stores the
 * incoming result, marks resumeFlags and calls the loop again with this continuation.
 */
package app.runtime2;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.ChannelIterator;

public final class SuspendContinuation extends ContinuationImpl {
    public final AndroidContentCaptureManager owner;
    /**
     * Last value passed to invokeSuspend.
     */
    public Object result;
    public ChannelIterator iterator;
    public int resumeFlags;

    public SuspendContinuation(AndroidContentCaptureManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the other bits of resumeFlags unchanged before handing back
        // to owner.boundsUpdatesEventLoop.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.boundsUpdatesEventLoop$ui_release(this);
    }
}
