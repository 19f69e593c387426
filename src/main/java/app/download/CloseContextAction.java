package app.download;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class CloseContextAction implements Function0 {
    public final int kind;
    public final CoroutineContext context;

    public CloseContextAction(int i, CoroutineContext coroutineContext) {
        this.kind = i;
        this.context = coroutineContext;
    }

    @Override
    public final Object invoke() {
        // Both kinds run lb.x_2.i on the captured context. ImageFileValidator invokes this between
        // file reads.
        switch (this.kind) {
            case 0:
                lb.x_2.i(this.context);
                break;
            default:
                lb.x_2.i(this.context);
                break;
        }
        return Unit.INSTANCE;
    }
}
