package app.download;

import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelFutureAction implements Function1 {
    public final boolean mayInterrupt;
    public final ListenableFuture future;

    public CancelFutureAction(boolean mayInterrupt, ListenableFuture future) {
        this.mayInterrupt = mayInterrupt;
        this.future = future;
    }

    @Override
    public final Object invoke(Object cause) {
        // The future is always cancelled; it is interrupted only when mayInterrupt is true.
        this.future.cancel(this.mayInterrupt);
        return Unit.INSTANCE;
    }
}
