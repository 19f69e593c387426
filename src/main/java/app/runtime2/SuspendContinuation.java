package app.runtime2;

import app.runtime2.h_2;

import ra.c_2;

public final class SuspendContinuation extends c_2 {
    public final h_2 owner;
    public Object result;
    public nb.b_2 flowState;
    public int resumeFlags;

    public SuspendContinuation(h_2 owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the other bits of resumeFlags unchanged before handing back
        // to owner.a.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
