/*
 * Packs several small callbacks into one Function1 class, and kind decides what is done with the
 * stored object. Kind 0 cancels an OkHttp call, kind 2 returns the list element at the index given
 * as the argument, kind 3 resumes a coroutine with Unit, and kind 4 passes a boolean to a pointer
 * filter. Any other kind throws IllegalStateException when invoked.
 */
package app.download;

import androidx.compose.ui.input.pointer.PointerInteropFilter;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.internal.connection.RealCall;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final int kind;
    public Object codeBlock$1;

    /**
     * Leaves codeBlock$1 null, so invoking this before the public field is assigned does nothing
     * in the kind 4 branch.
     */
    public CallbackAdapter() {
        this.kind = 4;
    }

    public CallbackAdapter(int kind, Object codeBlock) {
        this.kind = kind;
        this.codeBlock$1 = codeBlock;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                ((RealCall) this.codeBlock$1).cancel();
                return Unit.INSTANCE;
            case 2: {
                int index = ((Number) arg).intValue();
                return ((ArrayList) this.codeBlock$1).get(index);
            }
            case 3: {
                CancellableContinuationImpl continuation = (CancellableContinuationImpl) this.codeBlock$1;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
            case 4: {
                boolean disallowIntercept = (Boolean) arg;
                PointerInteropFilter filter = (PointerInteropFilter) this.codeBlock$1;
                if (filter != null) {
                    filter.setDisallowIntercept$ui_release(disallowIntercept);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no case " + this.kind);
        }
    }
}
