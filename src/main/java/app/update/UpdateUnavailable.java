/*
 * An UpdateCheckResult saying no update is offered, carrying only the rejection reason that
 * explains why.
 */
package app.update;

public final class UpdateUnavailable implements UpdateCheckResult {
    public final UpdateRejectionReason reason;

    public UpdateUnavailable(UpdateRejectionReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Reasons are compared by reference, so only the identical reason object matches.
        return (other instanceof UpdateUnavailable) && this.reason == ((UpdateUnavailable) other).reason;
    }

    public final int hashCode() {
        // A null reason throws NullPointerException here.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + this.reason + ")";
    }
}
