package app.startup;

import cn.weldarix.android.MainActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityResumeContinuation(MainActivity mainActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so publishAppState continues from label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.publishAppState(this.activity, null, this);
    }
}
