/*
 * Continuation state for ContentDao.savePage. On resume, invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls savePage again with a null page and this same
 * object.
 */
package app.content;

import app.asset.ContentManifest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SavePageContinuation extends ContinuationImpl {
    public ContentManifest page;
    public Object result;
    public ContentDao dao;
    public final ContentDao this$0;
    public int label;

    public SavePageContinuation(ContentDao dao, Continuation continuation) {
        super(continuation);
        this.this$0 = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ContentDao.savePage(this$0, null, this);
    }
}
