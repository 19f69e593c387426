package app.download;

import app.serializers.Provider;
import app.startup.BiInvoker;
import java.util.function.BiFunction;

public final class DispatchBiFunction implements BiFunction {
    public final int kind;
    public final za.e_2 publishState$1;

    /**
     * The kind passed here decides which type publishState$1 must have when apply runs.
     */
    public DispatchBiFunction(int i, za.e_2 composableEffect) {
        this.kind = i;
        this.publishState$1 = composableEffect;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Kinds 0 and 1 call publishState$1 as a BiInvoker and any other kind as a Provider. Every
        // result is cast to SyncState.
        switch (this.kind) {
            case 0:
                return (SyncState) ((BiInvoker) this.publishState$1).invoke(obj, obj2);
            case 1:
                return (SyncState) ((BiInvoker) this.publishState$1).invoke(obj, obj2);
            default:
                return (SyncState) ((Provider) this.publishState$1).invoke(obj, obj2);
        }
    }
}
