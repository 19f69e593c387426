/*
 * Value object pairing a download's destination file with a fingerprint string; equality, hashing
 * and printing all use both fields.
 */
package app.download;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class DownloadArtifactGroup {

    public final File destination;
    public final String fingerprint;

    public DownloadArtifactGroup(
        File destination, String fingerprint
    ) {
        // Only fingerprint is checked for null. destination may be null, and both equals and
        // hashCode accept that.
        Intrinsics.checkNotNullParameter(
            fingerprint, "fingerprint"
        );
        this.fingerprint = fingerprint;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadArtifactGroup)) {
            return false;
        }
        DownloadArtifactGroup that =
            (DownloadArtifactGroup) o;
        // Fingerprints are compared first, so groups with different fingerprints are unequal even
        // when they share a destination.
        if (!Intrinsics.areEqual(
            fingerprint, that.fingerprint
        )) {
            return false;
        }
        return Intrinsics.areEqual(destination,
            that.destination
        );
    }

    @Override
    public final int hashCode() {
        // Computed as destination.hashCode() + 31 * fingerprint.hashCode(), a null destination counting 0.
        return (destination == null ? 0 : destination.hashCode()) +
            fingerprint.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DownloadArtifactGroup(" +
            "fingerprint=" + fingerprint +
            ", destination=" + destination + ")";
    }
}
