/*
 * Key state carrying the reason an installation key is unusable. Two instances are equal when they
 * hold the identical reason object, and the hash comes from that reason.
 */
package app.installation;

public final class InvalidKey implements InstallationKey {
    public final InvalidReason reason;

    public InvalidKey(InvalidReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof InvalidKey)) return false;

        InvalidKey that = (InvalidKey) other;
        return reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(reason=" + reason + ")";
    }
}
