/*
 * Checks signed update manifests against one configured Ed25519 public key before any update is
 * offered. The constructor turns a DER-encoded key into a Tink verifier and derives a key ID from
 * it. verifyManifest then runs its checks in a fixed order: configuration, key ID, size,
 * signature, strict UTF-8 decoding, parsing, and field rules. The first failed check becomes the
 * rejection reason. isTrustedUrl limits both manifest URLs to one HTTPS host.
 */
package app.update;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.SignatureConfig;
import com.google.crypto.tink.util.Bytes;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SignedManifestVerifier {
    // DER SubjectPublicKeyInfo header of an Ed25519 public key
    public static final byte[] ed25519KeyPrefix = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};
    /**
     * Accepts exactly three dot-separated numeric parts, so "1.2.3" passes and "1.2" or
     * "1.2.3-beta" fail.
     */
    public static final Regex versionPattern = new Regex("^\\d+\\.\\d+\\.\\d+$");
    /**
     * Requires UTC with a literal Z and whole seconds, so fractional seconds or a numeric offset
     * are rejected.
     */
    public static final Regex timestampPattern = new Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$");
    /**
     * Only lowercase hex of exactly 64 digits (32 bytes) matches, so an uppercase digest is
     * treated as malformed.
     */
    public static final Regex sha256HexPattern = new Regex("^[0-9a-f]{64}$");
    public final String keyId;
    public final PublicKeyVerify publicKeyHandle;
    /**
     * The SHA-256 of the full 44-byte key encoding, base64url without padding, which gives 43
     * characters. It is compared with keyId on every verification.
     */
    public final String computedKeyId;

    public SignedManifestVerifier(String keyId, byte[] publicKeyBytes) {
        this.keyId = keyId;
        VerificationConfiguration configuration = null;
        if (publicKeyBytes != null) {
            try {
                // 44 bytes is the 12-byte prefix plus a 32-byte raw Ed25519 key. Any other length
                // or prefix leaves both derived fields null.
                if (publicKeyBytes.length == 44 && Arrays.equals(ArraysKt.copyOfRange(publicKeyBytes, 0, 12), ed25519KeyPrefix)) {
                    byte[] rawKey = ArraysKt.copyOfRange(publicKeyBytes, 12, publicKeyBytes.length);
                    String computedKeyId = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(publicKeyBytes));
                    Intrinsics.checkNotNull(computedKeyId);
                    configuration = new VerificationConfiguration(computedKeyId, buildKeysetHandle(rawKey));
                }
            } catch (Exception unused) {
            }
        }
        // Any exception while building the configuration is swallowed, so a bad key only shows up
        // later as NOT_CONFIGURED.
        this.publicKeyHandle = configuration != null ? configuration.verifier : null;
        this.computedKeyId = configuration != null ? configuration.keyId : null;
    }

    /**
     * Registers the signature key types first, then builds a keyset with one entry imported from
     * the raw key, fixed ID 1, as primary, and returns its verify primitive.
     */
    public static PublicKeyVerify buildKeysetHandle(byte[] rawKey) throws GeneralSecurityException {
        SignatureConfig.register();
        return KeysetHandle.newBuilder().addEntry(KeysetHandle.importKey(Ed25519PublicKey.create(Bytes.copyFrom(rawKey))).withFixedId(1).makePrimary()).build().getPrimitive(RegistryConfiguration.get(), PublicKeyVerify.class);
    }

    public static boolean isTrustedUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException unused) {
            uri = null;
        }
        // An unparseable string is rejected outright rather than throwing.
        if (uri == null) {
            return false;
        }
        // The scheme is lowercased with the root locale, so "HTTPS" also passes this test. The
        // case-sensitive prefix check below still rejects such a URL.
        String scheme = uri.getScheme();
        String expectedScheme = "https";
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            scheme = scheme.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(scheme, "toLowerCase(...)");
        } else {
            scheme = null;
        }
        if (Intrinsics.areEqual(scheme, expectedScheme)) {
            String host = uri.getHost();
            String expectedHost = "www.app-vendor.example";
            if (host != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                host = host.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
            }
            // Besides the host, the port must be absent, so an explicit ":443" is rejected. The
            // raw string must also start with the exact https prefix, host and slash, which
            // rejects user-info forms that URI would still parse to the same host.
            if (Intrinsics.areEqual(host, expectedHost) && uri.getPort() == -1 && StringsKt.startsWith(url, "https://www.app-vendor.example/", false)) {
                return true;
            }
        }
        return false;
    }

    public final ManifestResult verifyManifest(int currentVersionCode, byte[] manifestBytes, byte[] signature) {
        ManifestResult result;
        Intrinsics.checkNotNullParameter(manifestBytes, "manifestBytes");
        // A missing verifier means the constructor rejected or failed on the key.
        if (this.publicKeyHandle == null) {
            return new InvalidUpdate(UpdateRejectionReason.NOT_CONFIGURED);
        }
        String expectedKeyId = this.computedKeyId;
        if (expectedKeyId == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String configuredKeyId = this.keyId;
        if (configuredKeyId == null) {
            return new InvalidUpdate(UpdateRejectionReason.NOT_CONFIGURED);
        }
        if (!configuredKeyId.equals(expectedKeyId)) {
            return new InvalidUpdate(UpdateRejectionReason.WRONG_KEY_ID);
        }
        // The 64 KiB limit is checked before signature verification.
        if (manifestBytes.length > 65536) {
            return new InvalidUpdate(UpdateRejectionReason.RESPONSE_TOO_LARGE);
        }
        // Ed25519 signatures are always 64 bytes, so other lengths are rejected without calling
        // the verifier. A verifier exception maps to the same reason.
        if (signature.length == 64) {
            try {
                this.publicKeyHandle.verify(signature, manifestBytes);
            } catch (Exception unused) {
                UpdateRejectionReason reason = UpdateRejectionReason.INVALID_SIGNATURE;
                return new InvalidUpdate(reason);
            }
        } else {
            UpdateRejectionReason reason = UpdateRejectionReason.INVALID_SIGNATURE;
            return new InvalidUpdate(reason);
        }
        UpdateManifest manifest = null;
        String text = null;
        try {
            // A REPORT decoder throws on invalid UTF-8 instead of substituting characters. text
            // then stays null and the result is MALFORMED_MANIFEST.
            text = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(manifestBytes)).toString();
        } catch (Exception unused) {
        }
        if (text != null) {
            Intrinsics.checkNotNull(text);
            try {
                manifest = new ManifestParser(text).parse();
            } catch (Exception e) {
                // only a parse error counts as a malformed manifest
                if (!(e instanceof ManifestParseException)) {
                    throw e;
                }
            }
        }
        if (manifest == null) {
            return new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST);
        }
        if (!manifest.packageName.equals("com.example.app")) {
            return new InvalidUpdate(UpdateRejectionReason.WRONG_PACKAGE);
        }
        // The version must be strictly newer. With current 10, a manifest versionCode of 10 gives
        // VERSION_NOT_NEWER.
        if (manifest.versionCode > currentVersionCode) {
            // Both the download URL and the release-notes URL must pass. After that, each field
            // rule is tried in turn and the first failure decides the result.
            if (!isTrustedUrl(manifest.url)) {
                result = new InvalidUpdate(UpdateRejectionReason.UNTRUSTED_URL);
            } else if (!isTrustedUrl(manifest.releaseNotesUrl)) {
                result = new InvalidUpdate(UpdateRejectionReason.UNTRUSTED_URL);
            } else if (!versionPattern.matches(manifest.versionName)) {
                result = new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST);
            } else if (manifest.minSdk != 26) {
                result = new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST);
            } else if (!timestampPattern.matches(manifest.publishedAt)) {
                result = new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST);
            } else if (!sha256HexPattern.matches(manifest.sha256)) {
                result = new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST);
            } else {
                // A byteSize of zero or below is malformed. Only a manifest that passes every
                // check is wrapped as a ValidUpdate.
                result = manifest.byteSize < 1 ? new InvalidUpdate(UpdateRejectionReason.MALFORMED_MANIFEST) : new ValidUpdate(manifest);
            }
        } else {
            result = new InvalidUpdate(UpdateRejectionReason.VERSION_NOT_NEWER);
        }
        return result;
    }
}
