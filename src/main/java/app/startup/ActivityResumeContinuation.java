package app.startup;

import cn.weldarix.android.MainActivity;

public final class ActivityResumeContinuation extends ra.c_2 {
    public Object result;
    public int label;
    public final MainActivity activity;

    public ActivityResumeContinuation(MainActivity mainActivity, ra.c_2 continuation) {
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
