/*
 * An UpdateCheckResult saying that a newer update exists, carrying its manifest; equality and hash
 * come from that manifest alone.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable implements UpdateCheckResult {
    public final UpdateManifest manifest;

    public UpdateAvailable(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Delegates to UpdateManifest.equals, so it compares all nine manifest fields.
        return (other instanceof UpdateAvailable) && Intrinsics.areEqual(this.manifest, ((UpdateAvailable) other).manifest);
    }

    public final int hashCode() {
        // A null manifest throws NullPointerException here.
        return this.manifest.hashCode();
    }

    public final String toString() {
        return "UpdateAvailable(manifest=" + this.manifest + ")";
    }
}
