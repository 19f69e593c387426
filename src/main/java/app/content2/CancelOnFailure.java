/*
 * Callback with one throwable argument that flags the shared AtomicBoolean as cancelled and
 * cancels the Retrofit call. The throwable itself is ignored, and both index values behave the
 * same.
 */
package app.content2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;

public final class CancelOnFailure implements Function1 {
    public final int index;
    public final AtomicBoolean cancelled;
    public final Call call;

    public CancelOnFailure(AtomicBoolean cancelled, Call call, int index) {
        this.index = index;
        this.cancelled = cancelled;
        this.call = call;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0: {
                Throwable cause = (Throwable) argument;
                // compareAndSet(false, true) flips the flag at most once; later invocations find
                // it already true and leave it so.
                this.cancelled.compareAndSet(false, true);
                this.call.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) argument;
                this.cancelled.compareAndSet(false, true);
                this.call.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
