/*
 * A ManifestResult for a manifest that was accepted, wrapping the parsed UpdateManifest; equality
 * and hash follow that manifest.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class ValidUpdate implements ManifestResult {
    public final UpdateManifest manifest;

    public ValidUpdate(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses UpdateManifest.equals, so every one of its nine fields must match.
        return (other instanceof ValidUpdate) && Intrinsics.areEqual(this.manifest, ((ValidUpdate) other).manifest);
    }

    public final int hashCode() {
        // A null manifest throws NullPointerException here.
        return this.manifest.hashCode();
    }

    public final String toString() {
        return "Valid(manifest=" + this.manifest + ")";
    }
}
