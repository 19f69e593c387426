package callbacks;

import ab.l_2;

import androidx.lifecycle.v_2;

import callbacks.c0_2;

import cb.a_2;

/**
 * Holds a back-press callback together with an optional owner. Equality and hashing cover both
 * fields, so two holders of the same pair are interchangeable as set or map keys.
 */
public final class OnBackPressedCallbackInfo extends a_2 {
    public final c0_2 callback;
    public final v_2 owner;

    public OnBackPressedCallbackInfo(c0_2 onBackPressedCallback, v_2 owner) {
        super();
        // callback is dereferenced in hashCode without a null check, so it must not be null; owner
        // may be null.
        l_2.e("callback", onBackPressedCallback);
        this.callback = onBackPressedCallback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!l_2.a(this.callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        return l_2.a(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31. A null owner adds 0, so holders that are equal
        // in equals also hash alike.
        int hashCode = this.callback.hashCode() * 31;
        v_2 owner = this.owner;
        return hashCode + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
