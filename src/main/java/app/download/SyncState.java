/*
 * Pairs an unlocked coroutine Mutex with a mutable counter that starts at 0.
 */
package app.download;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class SyncState {
    public final Mutex lock = MutexKt.Mutex(false);
    public int count = 0;
}
