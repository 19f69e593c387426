package app.restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.internal.NavControllerImpl;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Lifecycle observer with two uses: kind selects the cast, so a kind 0 paired with anything but a
 * SavedStateRestorer, or another kind paired with anything but a NavControllerImpl, throws
 * ClassCastException on the first event.
 */
public final class StateObserver implements LifecycleEventObserver {
    public final Object target;
    // 0: target is a SavedStateRestorer, otherwise a NavControllerImpl
    public final int kind;

    public StateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event lifecycleEvent) {
        switch (kind) {
            case 0:
                SavedStateRestorer restorer = (SavedStateRestorer) target;
                // Only start and stop change the flag; every other event leaves it as it was.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    restorer.active = true;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    restorer.active = false;
                }
                break;
            default:
                NavControllerImpl group = (NavControllerImpl) target;
                group.setHostLifecycleState$navigation_runtime_release(lifecycleEvent.getTargetState());
                // The group's own state is always updated; its entries are touched only while a
                // graph is set.
                if (group.get_graph$navigation_runtime_release() != null) {
                    List entries = CollectionsKt.toMutableList(group.getBackQueue$navigation_runtime_release());
                    // Size is read once before the loop, so the loop covers exactly the entries
                    // present when it starts.
                    int size = entries.size();
                    for (int i = 0; i < size; i++) {
                        NavBackStackEntry entry = (NavBackStackEntry) entries.get(i);
                        // R8 had inlined this public call; its body reaches the entry's private impl.
                        entry.handleLifecycleEvent(lifecycleEvent);
                    }
                }
                break;
        }
    }
}
