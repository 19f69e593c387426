package app.update;

import com.amap.api.col._3sl.na_2;
import com.amap.api.col._3sl.z0_2;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.crypto.tink.KeyStatus;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.SignatureConfig;
import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.util.Bytes;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import q9.c0_2;
import q9.d0_2;
import q9.g0_2;

import app.runtime.CommonUtils;

public final class SignedManifestVerifier {
    // DER SubjectPublicKeyInfo header of an Ed25519 public key
    public static final byte[] ed25519KeyPrefix = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};
    /**
     * This pattern requires three dot-separated digit runs, such as 2.10.0, with no suffix.
     */
    public static final Regex versionPattern = new Regex("^\\d+\\.\\d+\\.\\d+$");
    /**
     * This pattern requires second precision with a literal Z, so 2024-01-05T09:30:00Z matches and
     * a numeric offset does not.
     */
    public static final Regex timestampPattern = new Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$");
    /**
     * This pattern allows lowercase hex only, so an uppercase digest is rejected.
     */
    public static final Regex sha256HexPattern = new Regex("^[0-9a-f]{64}$");
    public final String keyId;
    public final PublicKeyVerify publicKeyHandle;
    public final String computedKeyId;

    public SignedManifestVerifier(String keyId, byte[] publicKeyBytes) {
        this.keyId = keyId;
        VerificationConfiguration verificationConfiguration = null;
        if (publicKeyBytes != null) {
            try {
                // A 44-byte input is the 12-byte header plus the 32-byte raw key. Any other length
                // or header, or any exception while building, leaves both derived fields null.
                // Construction therefore never fails; it yields a verifier that reports
                // NOT_CONFIGURED.
                if (publicKeyBytes.length == 44 && Arrays.equals(ArraysKt.copyOfRange(publicKeyBytes, 0, 12), ed25519KeyPrefix)) {
                    byte[] rawKey = ArraysKt.copyOfRange(publicKeyBytes, 12, publicKeyBytes.length);
                    // The id hashes the whole 44-byte encoding, header included. A 32-byte SHA-256
                    // digest gives 43 characters of unpadded base64url (ceil(256 / 6) = 43).
                    String computedKeyId = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(publicKeyBytes));
                    Intrinsics.checkNotNull(computedKeyId);
                    verificationConfiguration = new VerificationConfiguration(computedKeyId, buildKeysetHandle(rawKey));
                }
            } catch (Exception unused) {
            }
        }
        // Both fields come from the same object, so they are either both set or both null.
        this.publicKeyHandle = verificationConfiguration != null ? verificationConfiguration.verifier : null;
        this.computedKeyId = verificationConfiguration != null ? verificationConfiguration.keyId : null;
    }

    public static PublicKeyVerify buildKeysetHandle(byte[] rawKey) throws GeneralSecurityException {
        KeyStatus enabledStatus = KeyStatus.ENABLED;
        SignatureConfig.register();
        Bytes keyBytes = Bytes.copyFrom(rawKey);
        Ed25519Parameters.Variant variant = Ed25519Parameters.Variant.NO_PREFIX;
        byte[] keyData = keyBytes.toByteArray();
        Ed25519Parameters parameters = Ed25519Parameters.create(variant);
        Ed25519Parameters.Variant noPrefixVariant = Ed25519Parameters.Variant.NO_PREFIX;
        boolean equals = variant.equals(noPrefixVariant);
        Integer primaryId = null;
        if (!equals) {
            throw new GeneralSecurityException("For given Variant " + variant + " the value of idRequirement must be non-null");
        }
        variant.equals(noPrefixVariant);
        // The constructor always passes 44 − 12 = 32 bytes here.
        if (keyData.length != 32) {
            throw new GeneralSecurityException(CommonUtils.concatPrefixInt(keyData.length, "Ed25519 key must be constructed with key of length 32 bytes, not "));
        }
        Integer idRequirement = null;
        Bytes outputPrefix = variant == noPrefixVariant ? OutputPrefixUtil.EMPTY_PREFIX : (variant == Ed25519Parameters.Variant.CRUNCHY || variant == Ed25519Parameters.Variant.LEGACY) ? OutputPrefixUtil.getLegacyOutputPrefix(idRequirement.intValue()) : variant == Ed25519Parameters.Variant.TINK ? OutputPrefixUtil.getTinkOutputPrefix(idRequirement.intValue()) : null;
        if (outputPrefix == null) {
            throw new IllegalStateException("Unknown Variant: ".concat(String.valueOf(variant)));
        }
        Ed25519PublicKey publicKey = new Ed25519PublicKey(parameters, keyBytes, outputPrefix, null);
        KeysetHandle.Builder builder = new KeysetHandle.Builder();
        ArrayList entries = (ArrayList) builder.entries;
        KeysetHandle.Builder.Entry entry = new KeysetHandle.Builder.Entry(publicKey);
        Integer keyIdRequirement = publicKey.getIdRequirementOrNull();
        if (keyIdRequirement != null) {
            entry.strategy = new KeysetHandle.Builder.KeyIdStrategy(keyIdRequirement.intValue());
        }
        // The only key always gets fixed id 1.
        entry.strategy = new KeysetHandle.Builder.KeyIdStrategy(1);
        KeysetHandle.Builder previousBuilder = entry.builder;
        if (previousBuilder != null) {
            Iterator it = ((ArrayList) previousBuilder.entries).iterator();
            while (it.hasNext()) {
                ((KeysetHandle.Builder.Entry) it.next()).isPrimary = false;
            }
        }
        // The order matters here. The entry is marked primary and checked for reuse, then other
        // entries lose their primary flag before this entry joins the list.
        entry.isPrimary = true;
        if (entry.builder != null) {
            throw new IllegalStateException("Entry has already been added to a KeysetHandle.Builder");
        }
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            ((KeysetHandle.Builder.Entry) it2.next()).isPrimary = false;
        }
        entry.builder = builder;
        entries.add(entry);
        if (builder.buildCalled) {
            throw new GeneralSecurityException("KeysetHandle.Builder#build must only be called once");
        }
        // The flag is set before validation, so a build that fails still cannot be retried on the
        // same builder.
        builder.buildCalled = true;
        ArrayList keysetEntries = new ArrayList(entries.size());
        for (int index = 0; index < entries.size() - 1; index++) {
            KeysetHandle.Builder.KeyIdStrategy randomIdStrategy = KeysetHandle.Builder.KeyIdStrategy.RANDOM_ID;
            if (((KeysetHandle.Builder.Entry) entries.get(index)).strategy == randomIdStrategy && ((KeysetHandle.Builder.Entry) entries.get(index + 1)).strategy != randomIdStrategy) {
                throw new GeneralSecurityException("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
            }
        }
        HashSet usedIds = new HashSet();
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            KeysetHandle.Builder.Entry current = (KeysetHandle.Builder.Entry) entryIterator.next();
            Ed25519PublicKey key = (Ed25519PublicKey) current.key;
            KeysetHandle.Builder.KeyIdStrategy idStrategy = current.strategy;
            if (idStrategy == null) {
                throw new GeneralSecurityException("No ID was set (with withFixedId or withRandomId)");
            }
            int id = 0;
            if (idStrategy == KeysetHandle.Builder.KeyIdStrategy.RANDOM_ID) {
                // draw random non-zero ids until one is unused
                while (id == 0 || usedIds.contains(Integer.valueOf(id))) {
                    int ignoredValue = g0_2.a;
                    id = 0;
                    while (id == 0) {
                        byte[] randomBytes = Random.randBytes(4);
                        // Four random bytes are assembled big-endian; bytes 01 02 03 04 give
                        // 0x01020304. Zero and ids already taken are drawn again.
                        id = ((randomBytes[2] & 255) << 8) | ((randomBytes[0] & 255) << 24) | ((randomBytes[1] & 255) << 16) | (randomBytes[3] & 255);
                    }
                }
            } else {
                id = idStrategy.fixedId;
            }
            // Duplicate ids are rejected. A key that carries its own id requirement must receive
            // that exact id.
            if (usedIds.contains(Integer.valueOf(id))) {
                throw new GeneralSecurityException(CommonUtils.concatWithInt(id, "Id ", " is used twice in the keyset"));
            }
            usedIds.add(Integer.valueOf(id));
            Integer requiredId = key.getIdRequirementOrNull();
            if (requiredId != null && requiredId.intValue() != id) {
                throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
            }
            KeyStatusType status = enabledStatus.equals(enabledStatus) ? KeyStatusType.ENABLED : KeyStatus.DISABLED.equals(enabledStatus) ? KeyStatusType.DISABLED : KeyStatus.DESTROYED.equals(enabledStatus) ? KeyStatusType.DESTROYED : null;
            if (status == null) {
                throw new IllegalStateException("Unknown key status");
            }
            KeysetHandle.Entry keysetEntry = new KeysetHandle.Entry(key, status, id, current.isPrimary);
            if (current.isPrimary) {
                if (primaryId != null) {
                    throw new GeneralSecurityException("Two primaries were set");
                }
                primaryId = Integer.valueOf(id);
            }
            keysetEntries.add(keysetEntry);
        }
        // Exactly one entry may be primary.
        if (primaryId == null) {
            throw new GeneralSecurityException("No primary was set");
        }
        Map annotations = (HashMap) builder.c;
        z0_2 keysetHandle = new z0_2(14, keysetEntries, annotations);
        if (annotations.get(q9.m_2.class) != null) {
            throw new ClassCastException();
        }
        boolean hasEnabledKey = false;
        for (int index = 0; index < keysetEntries.size(); index++) {
            if (((KeysetHandle.Entry) keysetEntries.get(index)).getStatus() == enabledStatus) {
                hasEnabledKey = true;
            }
        }
        // At least one key must be enabled.
        if (!hasEnabledKey) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        for (int index = 0; index < keysetEntries.size(); index++) {
            int ordinal = ((KeysetHandle.Entry) keysetEntries.get(index)).b.ordinal();
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new GeneralSecurityException(CommonUtils.concatWithInt(index, "Key parsing of key with index ", " and type_url (unknown) failed, unable to get primitive"));
            }
        }
        int ignoredCount = n9.l_2.a;
        boolean hasPrimary = false;
        for (int index = 0; index < keysetEntries.size(); index++) {
            KeysetHandle.Entry handleEntry = keysetHandle.r(index);
            // More than one enabled primary is rejected.
            if (handleEntry.getStatus() == enabledStatus && handleEntry.isPrimary()) {
                if (hasPrimary) {
                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                }
                hasPrimary = true;
            }
        }
        c0_2 registry = (c0_2) q9.r_2.b.a.get();
        HashMap wrappers = registry.b;
        // A missing wrapper throws, which the constructor turns into an unconfigured verifier.
        if (wrappers.containsKey(PublicKeyVerify.class)) {
            d0_2 wrapper = (d0_2) wrappers.get(PublicKeyVerify.class);
            return (PublicKeyVerify) wrapper.c(keysetHandle, new l4.b_2(5, registry, wrapper));
        }
        throw new GeneralSecurityException("No wrapper found for " + PublicKeyVerify.class);
    }

    public static boolean isTrustedUrl(String url) {
        URI uri;
        try {
            uri = new URI(url);
        } catch (URISyntaxException unused) {
            uri = null;
        }
        // Unparseable input yields false rather than an exception.
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String expectedScheme = "https";
        if (scheme != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, for example the
            // Turkish dotless i.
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
                Locale locale2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                host = host.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
            }
            // An explicit port, even :443, makes getPort() return something other than -1 and is
            // rejected.
            if (Intrinsics.areEqual(host, expectedHost) && uri.getPort() == -1 && StringsKt.startsWith(url, "https://www.app-vendor.example/", false)) {
                return true;
            }
        }
        return false;
    }

    public final VerificationResult verifyManifest(int currentVersionCode, byte[] manifestBytes, byte[] signature) {
        VerificationResult result;
        Intrinsics.checkNotNullParameter(manifestBytes, "manifestBytes");
        if (this.publicKeyHandle == null) {
            return new InvalidUpdate(NearbyState.NOT_CONFIGURED);
        }
        String expectedKeyId = this.computedKeyId;
        if (expectedKeyId == null) {
            // The constructor sets this together with publicKeyHandle, so once the handle is
            // non-null this value cannot be null.
            throw new IllegalArgumentException("Required value was null.");
        }
        String configuredKeyId = this.keyId;
        if (configuredKeyId == null) {
            return new InvalidUpdate(NearbyState.NOT_CONFIGURED);
        }
        // The key id is compared before any signature work, so a key id mismatch is reported as
        // WRONG_KEY_ID rather than INVALID_SIGNATURE.
        if (!configuredKeyId.equals(expectedKeyId)) {
            return new InvalidUpdate(NearbyState.WRONG_KEY_ID);
        }
        // The 64 KiB cap is applied before verifying, so oversized input is never hashed or
        // decoded. A null signature throws here rather than returning INVALID_SIGNATURE.
        if (manifestBytes.length > 65536) {
            return new InvalidUpdate(NearbyState.RESPONSE_TOO_LARGE);
        }
        // Ed25519 signatures are always 64 bytes. Other lengths are rejected without calling the
        // verifier.
        if (signature.length == 64) {
            try {
                // Verification covers the raw bytes before any decoding, so only signed content
                // reaches the parser.
                this.publicKeyHandle.verify(signature, manifestBytes);
            } catch (Exception unused) {
                NearbyState nearbyState = NearbyState.INVALID_SIGNATURE;
                return new InvalidUpdate(nearbyState);
            }
        } else {
            NearbyState nearbyState2 = NearbyState.INVALID_SIGNATURE;
            return new InvalidUpdate(nearbyState2);
        }
        Set manifestFields = ManifestFields.names;
        UpdateManifest manifest = null;
        String string = null;
        try {
            // REPORT makes invalid byte sequences fail instead of being replaced. A failure leaves
            // string null, which ends as MALFORMED_MANIFEST.
            string = Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(manifestBytes)).toString();
        } catch (Exception unused) {
        }
        if (string != null) {
            Intrinsics.checkNotNull(string);
            try {
                manifest = new na_2(string).f();
            } catch (Exception e) {
                // only a parse error counts as a malformed manifest
                if (!(e instanceof ManifestParseException)) {
                    throw e;
                }
            }
        }
        if (manifest == null) {
            return new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
        }
        if (!manifest.packageName.equals("com.example.app")) {
            return new InvalidUpdate(NearbyState.WRONG_PACKAGE);
        }
        // The version code must be strictly greater. An equal version code returns
        // VERSION_NOT_NEWER.
        if (manifest.versionCode > currentVersionCode) {
            if (!isTrustedUrl(manifest.url)) {
                result = new InvalidUpdate(NearbyState.UNTRUSTED_URL);
            } else if (!isTrustedUrl(manifest.releaseNotesUrl)) {
                result = new InvalidUpdate(NearbyState.UNTRUSTED_URL);
            } else if (!versionPattern.matches(manifest.versionName)) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (manifest.minSdk != 26) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (!timestampPattern.matches(manifest.publishedAt)) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (!sha256HexPattern.matches(manifest.sha256)) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else {
                // A size of zero or below is rejected.
                result = manifest.byteSize < 1 ? new InvalidUpdate(NearbyState.MALFORMED_MANIFEST) : new ValidUpdate(manifest);
            }
        } else {
            result = new InvalidUpdate(NearbyState.VERSION_NOT_NEWER);
        }
        return result;
    }
}
