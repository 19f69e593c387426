package app.update;

import kotlin.jvm.internal.Intrinsics;

/**
 * Update check result that offers a manifest. Equality and hash come entirely from that manifest,
 * which must be non-null for hashCode.
 */
public final class UpdateAvailable implements UpdateCheckResult {
    public final UpdateManifest manifest;

    public UpdateAvailable(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateAvailable) && Intrinsics.areEqual(this.manifest, ((UpdateAvailable) obj).manifest);
    }

    public final int hashCode() {
        return this.manifest.hashCode();
    }

    public final String toString() {
        return "UpdateAvailable(manifest=" + this.manifest + ")";
    }
}
