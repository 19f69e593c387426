package app.download;

import java.io.File;

public final class DownloadArtifactGroup {

    public final File destination;
    public final String fingerprint;

    public DownloadArtifactGroup(
        File file, String fingerprint
    ) {
        ab.l_2.e(
            "fingerprint", fingerprint
        );
        this.fingerprint = fingerprint;
        this.destination = file;
    }

    /**
     * Equal when both fingerprint and destination match. hashCode combines the same two fields, so
     * equal groups hash alike.
     */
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
        if (!ab.l_2.a(
            fingerprint, that.fingerprint
        )) {
            return false;
        }
        return ab.l_2.a(destination,
            that.destination
        );
    }

    @Override
    public final int hashCode() {
        // Computed as destination.hashCode() + 31 * fingerprint.hashCode().
        return destination.hashCode() +
            fingerprint.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DownloadArtifactGroup(" +
            "fingerprint=" + fingerprint +
            ", destination=" + destination + ")";
    }
}
