/*
 * Keeps ResourceStateChecker.updateStatus's state across suspension, including a Success in
 * storedFile. invokeSuspend records the resume value, marks the label and re-enters updateStatus
 * with this object.
 */
package app.download;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {

	public final ResourceStateChecker owner;
	public Success storedFile;
	public Object result;
	public int label;

	public StoreContinuation(
		ResourceStateChecker owner,
        Continuation completion
	) {
		super(completion);
		this.owner = owner;
	}

	@Override
    public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.updateStatus(null, this);
	}
}
