/*
 * Runs a restore step once while a SavedStateRegistryOwner is still INITIALIZED, then follows its
 * lifecycle. register invokes restoreAction, adds a kind 0 StateObserver that sets active at
 * ON_START and clears it at ON_STOP, and finally marks attached so a second call is refused.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.internal.SynchronizedObject;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class SavedStateRestorer {
    public final SavedStateRegistryOwner owner;
    public final Function0 restoreAction;
    public final SynchronizedObject lock;
    public final LinkedHashMap providers;
    public boolean active;
    public boolean restoring;
    public Bundle savedState;
    public boolean attached;

    public SavedStateRestorer(SavedStateRegistryOwner owner, Function0 restoreAction) {
        this.owner = owner;
        this.restoreAction = restoreAction;
        this.lock = new SynchronizedObject();
        this.providers = new LinkedHashMap();
        // active starts true, so it reads true before any ON_STOP arrives.
        this.active = true;
    }

    public final void register() {
        LifecycleOwner lifecycleOwner = this.owner;
        Lifecycle.State currentState = lifecycleOwner.getLifecycle().getCurrentState();
        if (currentState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException(("Restarter must be created only during owner's initialization stage").toString());
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Runs before the observer is added and before attached is set, so if it throws, attached
        // stays false and register can be called again while the owner is still INITIALIZED.
        this.restoreAction.invoke();
        StateObserver restarterObserver = new StateObserver(0, this);
        lifecycleOwner.getLifecycle().addObserver(restarterObserver);
        this.attached = true;
    }
}
