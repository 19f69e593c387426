/*
 * Continuation that carries a MainActivity across a suspended MainActivity.publishAppState call:
 * on resume it stores the value, sets label's sign bit and calls publishAppState again, passing
 * itself.
 */
package app.startup;

import cn.weldarix.android.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityResumeContinuation(MainActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.publishAppState(this.activity, null, this);
    }
}
