package app.update;

public final class UpdateCheckContinuation extends ra.c_2 {
    public int savedInt;
    public int label;
    public Object result;
    public final UpdateChecker checker;

    public UpdateCheckContinuation(UpdateChecker updateChecker, ra.c_2 continuation) {
        super(continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so check() continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.checker.check(0, this);
    }
}
