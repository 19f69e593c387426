package app.update;

/**
 * Manifest result when the fetched manifest is rejected. reason is matched by identity and must be
 * non-null for hashCode.
 */
public final class InvalidUpdate implements ManifestResult {
    public final NearbyState reason;

    public InvalidUpdate(NearbyState reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof InvalidUpdate) && this.reason == ((InvalidUpdate) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
