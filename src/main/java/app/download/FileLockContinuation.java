/*
 * Keeps the locals of FileLocks.withLock (id, lambda, state and mutex) across suspension.
 * invokeSuspend records the resumed value, sets the sign bit of label, and re-enters withLock with
 * null arguments, which then reads its saved state from these fields.
 */
package app.download;

import app.lock.FileLocks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileLockContinuation extends ContinuationImpl {
    public final FileLocks owner;
    public String id;
    public int label;
    public SuspendLambda machine;
    public SyncState state;
    public Mutex lock;

    public Object result;

    public FileLockContinuation(FileLocks owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withLock(null, null, this);
    }
}
