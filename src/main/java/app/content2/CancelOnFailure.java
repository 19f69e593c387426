package app.content2;

import java.util.concurrent.atomic.AtomicBoolean;

import core.Unit;

import functions.ComposableSlot;

import remote.RemoteCall;

/**
 * Both indices behave alike: the cause is ignored, the flag is marked and the job is cancelled.
 */
public final class CancelOnFailure implements ComposableSlot {
    public final int index;
    public final java.util.concurrent.atomic.AtomicBoolean cancelled;
    public final RemoteCall job;

    public CancelOnFailure(java.util.concurrent.atomic.AtomicBoolean atomicBoolean, RemoteCall call, int i) {
        this.index = i;
        this.cancelled = atomicBoolean;
        this.job = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                Throwable cause = (Throwable) obj;
                // The flag only moves from false to true; cancel() still runs on every call.
                this.cancelled.compareAndSet(false, true);
                this.job.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.cancelled.compareAndSet(false, true);
                this.job.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
