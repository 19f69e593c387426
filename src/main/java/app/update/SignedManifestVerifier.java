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

import q9.c0_2;
import q9.d0_2;
import q9.e0_2;
import q9.g0_2;
import q9.t_2;

import s9.y_2;

import app.runtime.CommonUtils;

public final class SignedManifestVerifier {
    // DER SubjectPublicKeyInfo header of an Ed25519 public key
    public static final byte[] ed25519KeyPrefix = {48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0};
    /**
     * This pattern requires three dot-separated digit runs, such as 2.10.0, with no suffix.
     */
    public static final ib.h_2 versionPattern = new ib.h_2("^\\d+\\.\\d+\\.\\d+$");
    /**
     * This pattern requires second precision with a literal Z, so 2024-01-05T09:30:00Z matches and
     * a numeric offset does not.
     */
    public static final ib.h_2 timestampPattern = new ib.h_2("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}Z$");
    /**
     * This pattern allows lowercase hex only, so an uppercase digest is rejected.
     */
    public static final ib.h_2 sha256HexPattern = new ib.h_2("^[0-9a-f]{64}$");
    public final String keyId;
    public final n9.h_2 publicKeyHandle;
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
                if (publicKeyBytes.length == 44 && Arrays.equals(ma.k_2.d0(0, 12, publicKeyBytes), ed25519KeyPrefix)) {
                    byte[] rawKey = ma.k_2.d0(12, publicKeyBytes.length, publicKeyBytes);
                    // The id hashes the whole 44-byte encoding, header included. A 32-byte SHA-256
                    // digest gives 43 characters of unpadded base64url (ceil(256 / 6) = 43).
                    String computedKeyId = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(publicKeyBytes));
                    ab.l_2.b(computedKeyId);
                    verificationConfiguration = new VerificationConfiguration(computedKeyId, buildKeysetHandle(rawKey));
                }
            } catch (Exception unused) {
            }
        }
        // Both fields come from the same object, so they are either both set or both null.
        this.publicKeyHandle = verificationConfiguration != null ? verificationConfiguration.verifier : null;
        this.computedKeyId = verificationConfiguration != null ? verificationConfiguration.keyId : null;
    }

    public static n9.h_2 buildKeysetHandle(byte[] rawKey) throws GeneralSecurityException {
        n9.a_2 enabledStatus = n9.a_2.c;
        y_2.a();
        v9.a_2 keyBytes = v9.a_2.a(rawKey);
        s9.b_2 variant = s9.b_2.o;
        byte[] keyData = keyBytes.a;
        s9.h_2 parameters = new s9.h_2(variant);
        s9.b_2 noPrefixVariant = s9.b_2.o;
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
        v9.a_2 outputPrefix = variant == noPrefixVariant ? t_2.a : (variant == s9.b_2.m || variant == s9.b_2.n) ? t_2.a(idRequirement.intValue()) : variant == s9.b_2.l ? t_2.b(idRequirement.intValue()) : null;
        if (outputPrefix == null) {
            throw new IllegalStateException("Unknown Variant: ".concat(String.valueOf(variant)));
        }
        s9.l_2 publicKey = new s9.l_2(parameters, keyBytes, outputPrefix, null);
        n9.d_2 builder = new n9.d_2();
        ArrayList entries = (ArrayList) builder.b;
        n9.b_2 entry = new n9.b_2(publicKey);
        Integer keyIdRequirement = publicKey.e;
        if (keyIdRequirement != null) {
            entry.c = new n9.c_2(keyIdRequirement.intValue());
        }
        // The only key always gets fixed id 1.
        entry.c = new n9.c_2(1);
        n9.d_2 previousBuilder = entry.d;
        if (previousBuilder != null) {
            Iterator it = ((ArrayList) previousBuilder.b).iterator();
            while (it.hasNext()) {
                ((n9.b_2) it.next()).a = false;
            }
        }
        // The order matters here. The entry is marked primary and checked for reuse, then other
        // entries lose their primary flag before this entry joins the list.
        entry.a = true;
        if (entry.d != null) {
            throw new IllegalStateException("Entry has already been added to a KeysetHandle.Builder");
        }
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            ((n9.b_2) it2.next()).a = false;
        }
        entry.d = builder;
        entries.add(entry);
        if (builder.a) {
            throw new GeneralSecurityException("KeysetHandle.Builder#build must only be called once");
        }
        // The flag is set before validation, so a build that fails still cannot be retried on the
        // same builder.
        builder.a = true;
        ArrayList keysetEntries = new ArrayList(entries.size());
        for (int index = 0; index < entries.size() - 1; index++) {
            n9.c_2 randomIdStrategy = n9.c_2.b;
            if (((n9.b_2) entries.get(index)).c == randomIdStrategy && ((n9.b_2) entries.get(index + 1)).c != randomIdStrategy) {
                throw new GeneralSecurityException("Entries with 'withRandomId()' may only be followed by other entries with 'withRandomId()'.");
            }
        }
        HashSet usedIds = new HashSet();
        Iterator entryIterator = entries.iterator();
        while (entryIterator.hasNext()) {
            n9.b_2 current = (n9.b_2) entryIterator.next();
            s9.l_2 key = current.b;
            n9.c_2 idStrategy = current.c;
            if (idStrategy == null) {
                throw new GeneralSecurityException("No ID was set (with withFixedId or withRandomId)");
            }
            int id = 0;
            if (idStrategy == n9.c_2.b) {
                // draw random non-zero ids until one is unused
                while (id == 0 || usedIds.contains(Integer.valueOf(id))) {
                    int ignoredValue = g0_2.a;
                    id = 0;
                    while (id == 0) {
                        byte[] randomBytes = e0_2.a(4);
                        // Four random bytes are assembled big-endian; bytes 01 02 03 04 give
                        // 0x01020304. Zero and ids already taken are drawn again.
                        id = ((randomBytes[2] & 255) << 8) | ((randomBytes[0] & 255) << 24) | ((randomBytes[1] & 255) << 16) | (randomBytes[3] & 255);
                    }
                }
            } else {
                id = idStrategy.a;
            }
            // Duplicate ids are rejected. A key that carries its own id requirement must receive
            // that exact id.
            if (usedIds.contains(Integer.valueOf(id))) {
                throw new GeneralSecurityException(CommonUtils.concatWithInt(id, "Id ", " is used twice in the keyset"));
            }
            usedIds.add(Integer.valueOf(id));
            Integer requiredId = key.a();
            if (requiredId != null && requiredId.intValue() != id) {
                throw new GeneralSecurityException("Wrong ID set for key with ID requirement");
            }
            r9.q_2 status = enabledStatus.equals(enabledStatus) ? r9.q_2.ENABLED : n9.a_2.d.equals(enabledStatus) ? r9.q_2.DISABLED : n9.a_2.e.equals(enabledStatus) ? r9.q_2.DESTROYED : null;
            if (status == null) {
                throw new IllegalStateException("Unknown key status");
            }
            n9.e_2 keysetEntry = new n9.e_2(key, status, id, current.a);
            if (current.a) {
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
            if (((n9.e_2) keysetEntries.get(index)).c == enabledStatus) {
                hasEnabledKey = true;
            }
        }
        // At least one key must be enabled.
        if (!hasEnabledKey) {
            throw new GeneralSecurityException("keyset must contain at least one ENABLED key");
        }
        for (int index = 0; index < keysetEntries.size(); index++) {
            int ordinal = ((n9.e_2) keysetEntries.get(index)).b.ordinal();
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new GeneralSecurityException(CommonUtils.concatWithInt(index, "Key parsing of key with index ", " and type_url (unknown) failed, unable to get primitive"));
            }
        }
        int ignoredCount = n9.l_2.a;
        boolean hasPrimary = false;
        for (int index = 0; index < keysetEntries.size(); index++) {
            n9.e_2 handleEntry = keysetHandle.r(index);
            // More than one enabled primary is rejected.
            if (handleEntry.c == enabledStatus && handleEntry.e) {
                if (hasPrimary) {
                    throw new GeneralSecurityException("keyset contains multiple primary keys");
                }
                hasPrimary = true;
            }
        }
        c0_2 registry = (c0_2) q9.r_2.b.a.get();
        HashMap wrappers = registry.b;
        // A missing wrapper throws, which the constructor turns into an unconfigured verifier.
        if (wrappers.containsKey(n9.h_2.class)) {
            d0_2 wrapper = (d0_2) wrappers.get(n9.h_2.class);
            return (n9.h_2) wrapper.c(keysetHandle, new l4.b_2(5, registry, wrapper));
        }
        throw new GeneralSecurityException("No wrapper found for " + n9.h_2.class);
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
            ab.l_2.d("ROOT", locale);
            scheme = scheme.toLowerCase(locale);
            ab.l_2.d("toLowerCase(...)", scheme);
        } else {
            scheme = null;
        }
        if (ab.l_2.a(scheme, expectedScheme)) {
            String host = uri.getHost();
            String expectedHost = "www.app-vendor.example";
            if (host != null) {
                Locale locale2 = Locale.ROOT;
                ab.l_2.d("ROOT", locale2);
                host = host.toLowerCase(locale2);
                ab.l_2.d("toLowerCase(...)", host);
            }
            // An explicit port, even :443, makes getPort() return something other than -1 and is
            // rejected.
            if (ab.l_2.a(host, expectedHost) && uri.getPort() == -1 && ib.r_2.B0(false, url, "https://www.app-vendor.example/")) {
                return true;
            }
        }
        return false;
    }

    public final VerificationResult verifyManifest(int currentVersionCode, byte[] manifestBytes, byte[] signature) {
        VerificationResult result;
        ab.l_2.e("manifestBytes", manifestBytes);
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
                this.publicKeyHandle.a(signature, manifestBytes);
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
            string = ib.a_2.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(manifestBytes)).toString();
        } catch (Exception unused) {
        }
        if (string != null) {
            ab.l_2.b(string);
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
            } else if (!versionPattern.c(manifest.versionName)) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (manifest.minSdk != 26) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (!timestampPattern.c(manifest.publishedAt)) {
                result = new InvalidUpdate(NearbyState.MALFORMED_MANIFEST);
            } else if (!sha256HexPattern.c(manifest.sha256)) {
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
