package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * dispose has an empty body, so this callback adds no behaviour.
 */
public final class EmptyLifecycleCallback implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}
