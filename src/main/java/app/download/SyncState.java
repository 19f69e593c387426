package app.download;

/**
 * A counter that starts at zero, created together with its own lock.
 */
public final class SyncState {
    public final tb.a_2 lock = new tb.c_2();
    public int count = 0;
}
