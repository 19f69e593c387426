/*
 * Pairs a back-press callback with an optional lifecycle owner as an immutable value. Equality,
 * hash code and text are all built from both fields, so two instances holding the same callback
 * and owner are interchangeable as map keys or set members.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCallbackInfo {
    public final OnBackPressedCallback callback;
    public final LifecycleOwner owner;

    /**
     * callback must be non-null, or checkNotNullParameter throws before any field is set. owner
     * may be null.
     */
    public OnBackPressedCallbackInfo(OnBackPressedCallback callback, LifecycleOwner owner) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo that = (OnBackPressedCallbackInfo) other;
        if (!Intrinsics.areEqual(this.callback, that.callback)) {
            return false;
        }
        return Intrinsics.areEqual(this.owner, that.owner);
    }

    @Override
    public final int hashCode() {
        // Combines as callback hash times 31 plus owner hash, with 0 for a null owner. For
        // example, callback hash 2 and a null owner give 62.
        int hashCode = this.callback.hashCode() * 31;
        LifecycleOwner owner = this.owner;
        return hashCode + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
