/*
 * Wraps an int version. checkVersion throws IllegalArgumentException unless the version is exactly
 * 3, so 2 or 4 both fail.
 */
package app.device.registration;

public final class ProtocolVersion {
    public final int version;

    public ProtocolVersion(int version) {
        this.version = version;
    }

    public final void checkVersion() {
        if (!(this.version == 3)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
