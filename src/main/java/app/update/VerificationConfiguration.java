package app.update;

import verification.Verifier;

/**
 * Pairs a key identifier with its Verifier. hashCode dereferences both, so neither may be null. It
 * equals keyId hash × 31 + verifier hash.
 */
public final class VerificationConfiguration {
    public final String keyId;
    public final Verifier verifier;

    public VerificationConfiguration(String keyId, Verifier verifier) {
        this.keyId = keyId;
        this.verifier = verifier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationConfiguration)) {
            return false;
        }
        VerificationConfiguration verificationConfiguration = (VerificationConfiguration) obj;
        return ab.l_2.a(this.keyId, verificationConfiguration.keyId) && ab.l_2.a(this.verifier, verificationConfiguration.verifier);
    }

    public final int hashCode() {
        return this.verifier.hashCode() + (this.keyId.hashCode() * 31);
    }

    public final String toString() {
        return "VerificationConfiguration(keyId=" + this.keyId + ", verifier=" + this.verifier + ")";
    }
}
