package app.download;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One adapter class covers several callbacks. The kind field decides how codeBlock$1 is cast in
 * invoke.
 */
public final class CallbackAdapter implements Function1 {
    public final int kind;
    public Object codeBlock$1;

    /**
     * Kind 4 with a null holder, so invoke ignores the flag until codeBlock$1 is set.
     */
    public CallbackAdapter() {
        this.kind = 4;
    }

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.codeBlock$1 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // A codeBlock$1 that does not match the kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((kc.i_2) this.codeBlock$1).cancel();
                return Unit.INSTANCE;
            case 1:
                ((j0.f) this.codeBlock$1).cancel();
                return Unit.INSTANCE;
            case 2: {
                int index = ((Number) obj).intValue();
                ((ArrayList) this.codeBlock$1).get(index);
                return null;
            }
            case 3: {
                lb.g_2 continuation = (lb.g_2) this.codeBlock$1;
                Unit unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
            case 4: {
                boolean flag = (Boolean) obj;
                r1.t_2 stateHolder = (r1.t_2) this.codeBlock$1;
                if (stateHolder != null) {
                    stateHolder.c = flag;
                }
                return Unit.INSTANCE;
            }
            default: {
                x0.j_2 payload = (x0.j_2) obj;
                long nextId;
                // The counter is read and bumped under one lock, so two calls here never share an
                // id. For example, e = 7 gives id 7 and leaves 8.
                synchronized (x0.l_2.c) {
                    nextId = x0.l_2.e;
                    x0.l_2.e = 1 + nextId;
                }
                Function1 observer = (Function1) this.codeBlock$1;
                return new x0.e_2(nextId, payload, observer);
            }
        }
    }
}
