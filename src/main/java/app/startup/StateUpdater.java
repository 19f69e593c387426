package app.startup;

import app.coroutine.c1_2;

/**
 * kinds 0 and 3 set false, 1 and 4 set true, and 2 clears to null. kind 5 wraps the stored
 * function in w.g_2, and any other kind calls the stored function and returns its result.
 */
public final class StateUpdater implements za.a_2 {
    public final int kind;
    public final c1_2 state;

    public StateUpdater(c1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        la.y_2 unit = la.y_2.a;
        c1_2 target = this.state;
        switch (this.kind) {
            case 0:
                target.setValue(Boolean.FALSE);
                return unit;
            case 1:
                target.setValue(Boolean.TRUE);
                return unit;
            case 2:
                target.setValue(null);
                return unit;
            case 3:
                target.setValue(Boolean.FALSE);
                return unit;
            case 4:
                target.setValue(Boolean.TRUE);
                return unit;
            case 5:
                return new w.g_2((za.c_2) target.getValue());
            default:
                return (w.i_2) ((za.a_2) target.getValue()).invoke();
        }
    }
}
