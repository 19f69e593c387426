package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ContentContinuation extends ContinuationImpl {
    public ManifestRevision record;
    public ArrayList items;
    public Object result;
    public ContentDao dao;
    public final ContentDao this$0;
    public int label;

    public ContentContinuation(ContentDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering saveRevision with null in place of the page
        // and this same object. The lower bits are left as they were.
        label |= Integer.MIN_VALUE;
        return ContentDao.saveRevision(this$0, null, this);
    }
}
