/*
 * A ManifestResult that holds only a rejection reason; equality, hash and text all come from that
 * one field.
 */
package app.update;

public final class InvalidUpdate implements ManifestResult {
    public final UpdateRejectionReason reason;

    public InvalidUpdate(UpdateRejectionReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Reasons are compared by reference with ==, not with equals.
        return (other instanceof InvalidUpdate) && this.reason == ((InvalidUpdate) other).reason;
    }

    public final int hashCode() {
        // Dereferences reason, so a null reason throws NullPointerException here.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Invalid(reason=" + this.reason + ")";
    }
}
