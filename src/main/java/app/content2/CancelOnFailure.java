package app.content2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

/**
 * Both indices behave alike: the cause is ignored, the flag is marked and the job is cancelled.
 */
public final class CancelOnFailure implements Function1 {
    public final int index;
    public final java.util.concurrent.atomic.AtomicBoolean cancelled;
    public final Call job;

    public CancelOnFailure(java.util.concurrent.atomic.AtomicBoolean atomicBoolean, Call call, int i) {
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
