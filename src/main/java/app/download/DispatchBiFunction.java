package app.download;

import kotlin.jvm.functions.Function2;
import java.util.function.BiFunction;

public final class DispatchBiFunction implements BiFunction {
    public final int kind;
    public final Function2 publishState$1;

    /**
     * The kind passed here decides which type publishState$1 must have when apply runs.
     */
    public DispatchBiFunction(int kind, Function2 function) {
        this.kind = kind;
        this.publishState$1 = function;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object key, Object old) {
        // Kinds 0 and 1 and any other kind all call publishState$1 as a Function2. Every
        // result is cast to SyncState.
        switch (this.kind) {
            case 0:
                return (SyncState) ((Function2) this.publishState$1).invoke(key, old);
            case 1:
                return (SyncState) ((Function2) this.publishState$1).invoke(key, old);
            default:
                return (SyncState) ((Function2) this.publishState$1).invoke(key, old);
        }
    }
}
