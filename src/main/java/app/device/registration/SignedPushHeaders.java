/*
 * Value holder for the four strings that DeviceApi sends as the X-Installation ID, Timestamp,
 * Nonce and Signature headers. equals compares all four fields, and hashCode folds their hashes
 * with multiplier 31 in the same order, so equal header sets hash alike.
 */
package app.device.registration;

import kotlin.jvm.internal.Intrinsics;

public final class SignedPushHeaders {
    public final String installationId;
    public final String timestamp;
    public final String nonce;
    public final String signature;

    public SignedPushHeaders(String installationId, String timestamp, String nonce, String signature) {
        this.installationId = installationId;
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedPushHeaders)) {
            return false;
        }
        SignedPushHeaders headers = (SignedPushHeaders) other;
        if (!Intrinsics.areEqual(this.installationId, headers.installationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, headers.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonce, headers.nonce)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, headers.signature);
    }

    @Override
    public final int hashCode() {
        return (((((this.installationId.hashCode() * 31) + this.timestamp.hashCode()) * 31) + this.nonce.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        // All four values, the signature included, appear in the output exactly as stored.
        return "SignedPushHeaders(installationId=" + this.installationId + ", timestamp=" + this.timestamp + ", nonce=" + this.nonce + ", signature=" + this.signature + ")";
    }
}
