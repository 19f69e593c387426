/*
 * Pairs a key identifier with the Tink PublicKeyVerify used to check signatures against that key.
 * Equality, hash and text use both fields.
 */
package app.update;

import com.google.crypto.tink.PublicKeyVerify;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationConfiguration {
    public final String keyId;
    public final PublicKeyVerify verifier;

    public VerificationConfiguration(String keyId, PublicKeyVerify verifier) {
        this.keyId = keyId;
        this.verifier = verifier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationConfiguration)) {
            return false;
        }
        VerificationConfiguration that = (VerificationConfiguration) other;
        // The verifier is compared with its own equals; nothing here compares key material.
        return Intrinsics.areEqual(this.keyId, that.keyId) && Intrinsics.areEqual(this.verifier, that.verifier);
    }

    public final int hashCode() {
        // Computes keyId*31 + verifier; either field being null throws NullPointerException.
        return this.verifier.hashCode() + (this.keyId.hashCode() * 31);
    }

    public final String toString() {
        // Includes the verifier's own toString output.
        return "VerificationConfiguration(keyId=" + this.keyId + ", verifier=" + this.verifier + ")";
    }
}
