package app.restore;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.v_2;

import app.callback.RestoreCallback;
import app.owner.SavedStateOwner;
import app.registry.ComponentRegistry;

import java.util.LinkedHashMap;

/**
 * Restores once per owner: register must run while the owner is still initializing, and active
 * starts true before start and stop events take over.
 */
public final class SavedStateRestorer {
    public final SavedStateOwner owner;
    public final RestoreCallback restoreAction;
    public final ComponentRegistry components;
    public final LinkedHashMap providers;
    public boolean active;
    public boolean restoring;
    public Bundle savedState;
    public boolean attached;

    public SavedStateRestorer(SavedStateOwner owner, RestoreCallback restoreAction) {
        this.owner = owner;
        this.restoreAction = restoreAction;
        this.components = new ComponentRegistry(1);
        this.providers = new LinkedHashMap();
        this.active = true;
    }

    public final void register() {
        v_2 lifecycleOwner = this.owner;
        p_2 currentState = lifecycleOwner.g().d;
        // Any later lifecycle state throws, so this cannot be called once the owner has moved on.
        if (currentState != p_2.INITIALIZED) {
            throw new IllegalStateException(("Restarter must be created only during owner's initialization stage").toString());
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // Runs before the observer is added and before attached is set, so an exception here
        // leaves attached false.
        this.restoreAction.invoke();
        StateObserver restarterObserver = new StateObserver(0, this);
        lifecycleOwner.g().a(restarterObserver);
        // Set last, so a second register call throws only after a full successful attach.
        this.attached = true;
    }
}
