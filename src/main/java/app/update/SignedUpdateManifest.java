/*
 * Pairs the raw manifest bytes with their signature bytes; only the manifest array is checked for
 * null.
 */
package app.update;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class SignedUpdateManifest {
    public final byte[] manifestBytes;
    public final byte[] signatureBytes;

    public SignedUpdateManifest(byte[] manifestBytes, byte[] signatureBytes) {
        Intrinsics.checkNotNullParameter(manifestBytes, "manifestBytes");
        this.manifestBytes = manifestBytes;
        // Not null-checked, so signatureBytes may be null.
        this.signatureBytes = signatureBytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedUpdateManifest)) {
            return false;
        }
        SignedUpdateManifest that = (SignedUpdateManifest) other;
        // areEqual calls equals on the arrays, which compares them by reference, so two instances
        // holding equal copies of the bytes are not equal.
        if (!Intrinsics.areEqual(this.manifestBytes, that.manifestBytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.signatureBytes, that.signatureBytes);
    }

    public final int hashCode() {
        // Combines the content hashes as manifest*31 + signature. An empty manifest array hashes
        // to 1 and a null signature to 0, giving 31.
        return Arrays.hashCode(this.signatureBytes) + (Arrays.hashCode(this.manifestBytes) * 31);
    }

    public final String toString() {
        // Prints every byte of both arrays, which can be long for a large manifest; a null
        // signature prints as null.
        return "SignedUpdateManifest(manifestBytes=" + Arrays.toString(this.manifestBytes) + ", signatureBytes=" + Arrays.toString(this.signatureBytes) + ")";
    }
}
