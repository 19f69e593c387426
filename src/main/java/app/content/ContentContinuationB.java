package app.content;

public final class ContentContinuationB extends ra.c_2 {
    public ContentPage page;
    public Object result;
    public ContentDao repository;
    public final ContentDao this$0;
    public int label;

    public ContentContinuationB(ContentDao dao, ra.c_2 continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters savePage with null in place of the page argument and this object as the
        // continuation. label's sign bit is set first, as in ContentContinuation.
        return ContentDao.savePage(this$0, null, this);
    }
}
