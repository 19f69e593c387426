package app.navigation;

import androidx.activity.BackEventCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless and shared through INSTANCE. emit returns the unit value at once and never suspends.
 */
public final class NoOpResultCallback implements FlowCollector {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        BackEventCompat backEvent = (BackEventCompat) value;
        return Unit.INSTANCE;
    }
}
