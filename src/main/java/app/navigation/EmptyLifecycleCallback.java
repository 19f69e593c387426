package app.navigation;

import app.coroutine.a0_2;

/**
 * a has an empty body, so this callback adds no behaviour.
 */
public final class EmptyLifecycleCallback implements a0_2 {
    @Override
    public final void a() {
    }
}
