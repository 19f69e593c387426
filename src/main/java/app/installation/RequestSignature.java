/*
 * Value holding the four parts of a signed request: installation id, timestamp, nonce and encoded
 * signature. Equality compares all four fields with null-safe checks, and the hash folds them with
 * the multiply-by-31 scheme.
 */
package app.installation;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSignature {
    public final String installationId;
    public final String timestamp;
    public final String nonce;
    public final String signature;

    public RequestSignature(String installationId, String timestamp, String nonce, String signature) {
        // Only installationId and timestamp are null-checked; nonce and signature are stored as
        // given.
        Intrinsics.checkNotNullParameter(installationId, "installationId");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.installationId = installationId;
        this.timestamp = timestamp;
        this.nonce = nonce;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) if (other instanceof RequestSignature) {
            RequestSignature that = (RequestSignature) other;
            if (!Intrinsics.areEqual(installationId, that.installationId)) return false;
            else if (!Intrinsics.areEqual(timestamp, that.timestamp)) return false;
            else if (!Intrinsics.areEqual(nonce, that.nonce)) return false;
            else if (!Intrinsics.areEqual(signature, that.signature)) return false;
            else return true;
        } else return false;
        else return true;
    }

    @Override
    public final int hashCode() {
        // With field hashes h1 to h4 the result is ((h1*31+h2)*31+h3)*31+h4, wrapping on int
        // overflow.
        int result = installationId.hashCode() * 31 + timestamp.hashCode();
        result = result * 31 + nonce.hashCode();
        result = result * 31 + signature.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InstallationV2RequestSignature(installationId=" + installationId + ", timestamp=" + timestamp + ", nonce=" + nonce + ", signature=" + signature + ")";
    }
}
