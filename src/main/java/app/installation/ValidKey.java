/*
 * Key state wrapping usable installation key material, from which RequestSigner.getInstallation
 * reads the public key and installation id. Equality and hashing both defer to the wrapped
 * material.
 */
package app.installation;

import kotlin.jvm.internal.Intrinsics;

public final class ValidKey implements InstallationKey {
    public final InstallationKeyMaterial material;

    public ValidKey(InstallationKeyMaterial material) {
        this.material = material;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof ValidKey)) return false;

        ValidKey that = (ValidKey) other;
        if (!Intrinsics.areEqual(material, that.material)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return material.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(material=" + material + ")";
    }
}
