package app.update;

/**
 * Update check result when no update is offered. equals matches reason by identity, and hashCode
 * requires a non-null reason.
 */
public final class UpdateUnavailable implements UpdateCheckResult {
    public final NearbyState reason;

    public UpdateUnavailable(NearbyState reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UpdateUnavailable) && this.reason == ((UpdateUnavailable) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
