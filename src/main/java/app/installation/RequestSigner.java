/*
 * Signs outgoing requests with an installation key and returns the parts a receiver needs to check
 * them. getInstallation loads the key from KeyMaterialStore and creates one when none exists, with
 * a fallback when creation throws ProviderException. sign validates the method, path and body,
 * then draws a timestamp and a random nonce. It builds a six-line payload ending in the body
 * digest and has the store sign it. The result is accepted only if it parses as a DER SEQUENCE of
 * two INTEGERs. Signing is serialized on a static lock shared by every instance.
 */
package app.installation;

import app.content.ValueConverter;



import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.time.Clock;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import keys.KeyMaterialStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RequestSigner {
    /**
     * Static, so signing is serialized across all RequestSigner objects in the process, not just
     * per instance.
     */
    public static final Object LOCK = new Object();
    public static final Regex ALPHA_PATTERN = new Regex("^[A-Za-z]+$");
    /**
     * Matches 0 or a number of at most 11 digits without a leading zero: "1700000000" matches,
     * while "01" and "-5" do not.
     */
    public static final Regex EPOCH_PATTERN = new Regex("^(0|[1-9]\\d{0,10})$");
    /**
     * The target must start with '/' and use only letters, digits, '.', '_', '~', '-' and '/', so
     * a query string, percent escapes or spaces are rejected.
     */
    public static final Regex PATH_PATTERN = new Regex("^/[A-Za-z0-9._~/-]*$");
    public static final Regex TOKEN_PATTERN = new Regex("^[A-Za-z0-9_-]+$");
    public final KeyMaterialStore store;
    public final Function0 sdkLevel;
    public final Clock clock;
    public final SecureRandom random;

    public RequestSigner() {
        // sdkLevel is LocalDefaults kind 0, which returns Build.VERSION.SDK_INT; the UTC clock
        // supplies the epoch seconds used as timestamps.
        KeyMaterialStore store = new KeyMaterialStore(5);
        LocalDefaults sdkLevel = new LocalDefaults(0);
        Clock clock = Clock.systemUTC();
        Intrinsics.checkNotNullExpressionValue(clock, "systemUTC(...)");
        SecureRandom random = new SecureRandom();
        this.store = store;
        this.sdkLevel = sdkLevel;
        this.clock = clock;
        this.random = random;
    }

    /**
     * 检查从 offset 开始、长度为 length 的 DER 整数是否非负、为最短编码且不为零。
     */
    public static boolean isValidDerInteger(int offset, int length, byte[] bytes) {
        // Fails when the sign bit is set (negative) or when a leading zero byte is not needed
        // (non-minimal), then needs some nonzero byte. Example: {0x00,0x80} passes, {0x00,0x7F}
        // fails as non-minimal, and {0x00} fails as zero.
        byte first = bytes[offset];
        if ((first & 0x80) == 0 && (length <= 1 || (first & 0xff) != 0 || (bytes[offset + 1] & 0x80) != 0)) {
            Iterable range = RangesKt.until(offset, length + offset);
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    if (bytes[((IntIterator) iterator).nextInt()] != 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final InstallationSnapshot getInstallation() {
        try {
            InstallationKeyMaterial material;
            KeyMaterialStore store = this.store;
            InstallationKey key = store.loadKey();
            MissingKey missing = MissingKey.INSTANCE;
            // Three key states: a missing key is created, a valid key's material is reused, and an
            // invalid key aborts with IllegalStateException.
            if (key.equals(missing)) {
                // Below API level 28 the store is called only with false; from 28 on, true is
                // tried first.
                if (((Number) this.sdkLevel.invoke()).intValue() < 28) {
                    material = store.obtainKey(false);
                } else {
                    try {
                        material = store.obtainKey(true);
                    } catch (ProviderException e) {
                        // The store is read again after the failed attempt. If there is still no
                        // key, creation is retried with false. A valid key is reused. An invalid
                        // key has its Android keystore entry deleted before the retry with false.
                        InstallationKey keyAfterFailure = store.loadKey();
                        if (keyAfterFailure.equals(missing)) {
                            material = store.obtainKey(false);
                        } else if (keyAfterFailure instanceof ValidKey) {
                            material = ((ValidKey) keyAfterFailure).material;
                        } else if (keyAfterFailure instanceof InvalidKey) {
                            KeyStore androidKeyStore = KeyStore.getInstance("AndroidKeyStore");
                            androidKeyStore.load(null);
                            if (androidKeyStore.containsAlias("acme-installation-v1")) {
                                androidKeyStore.deleteEntry("acme-installation-v1");
                            }
                            material = store.obtainKey(false);
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            } else if (key instanceof ValidKey) {
                material = ((ValidKey) key).material;
            } else if (key instanceof InvalidKey) {
                throw new IllegalStateException("Invalid installation key");
            } else {
                throw new NoWhenBranchMatchedException();
            }
            byte[] publicKey = (byte[]) material.publicKey;
            // Copies the public key, so the snapshot does not share its array with the material.
            return new InstallationSnapshot(Arrays.copyOf(publicKey, publicKey.length), (String) material.installationId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final RequestSignature sign(byte[] body, String method, String target) {
        try {
            Intrinsics.checkNotNullParameter(target, "target");
            Intrinsics.checkNotNullParameter(body, "body");
            synchronized (LOCK) {
                // Runs before any argument check, so even a request rejected below has already
                // loaded or created the installation key.
                InstallationSnapshot installation = getInstallation();

                if (!ALPHA_PATTERN.matches(method)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int length = target.length();
                if (1 > length || length >= 2049 || !PATH_PATTERN.matches(target)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Example: "/a/../b" splits into "", "a", "..", "b", and the ".." segment is
                // rejected; empty segments such as those from "//" pass.
                List<String> segments = StringsKt.split(target, new char[]{'/'}, false, 0);
                if (!segments.isEmpty()) {
                    for (String segment : segments) {
                        if (Intrinsics.areEqual(segment, ".") || Intrinsics.areEqual(segment, "..")) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }

                // Bodies of 0 to 16384 bytes are accepted.
                if (body.length > 16384) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                String timestamp = String.valueOf(this.clock.instant().getEpochSecond());
                if (!EPOCH_PATTERN.matches(timestamp)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                byte[] bytes = new byte[16];
                this.random.nextBytes(bytes);
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                String nonce = encoder.encodeToString(bytes);
                // 16 random bytes (128 bits) need ceil(128/6) = 22 base64url characters without
                // padding.
                if (nonce.length() != 22 || !TOKEN_PATTERN.matches(nonce)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }

                // 待签名内容：协议标识、时间戳、随机数、方法、路径、请求体摘要，按行拼接
                String[] elements = new String[6];
                elements[0] = "ACME-INSTALLATION-V2";
                elements[1] = timestamp;
                elements[2] = nonce;
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] digestBytes = digest.digest(body);
                Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
                // Each of the 32 SHA-256 bytes is turned into text by ValueConverter(5), and the
                // pieces are joined with no separator; the limit of -1 means no truncation.
                String bodyHash = ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", (Function1) new ValueConverter(5));
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                // Locale.ROOT keeps the result independent of the device locale, so "get" always
                // becomes "GET".
                String upperMethod = elements[3] = method.toUpperCase(locale);
                elements[4] = target;
                elements[5] = bodyHash;
                Intrinsics.checkNotNullExpressionValue(upperMethod, "toUpperCase(...)");
                // Joined with single "\n" characters and no trailing newline, in the fixed order
                // tag, timestamp, nonce, method, target, body hash; the bytes signed are this text
                // in UTF-8.
                String signingPayload = CollectionsKt.joinToString(CollectionsKt.listOf(elements), "\n", "", "", -1, "...", null);
                byte[] payloadBytes = signingPayload.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(payloadBytes, "getBytes(...)");
                byte[] signature = this.store.sign(payloadBytes);

                // 签名须为 DER 编码的 SEQUENCE，内含两个 INTEGER
                int signatureLength = signature.length;
                // Requires a total length of 8 to 72, SEQUENCE tag 0x30, a one-byte length equal
                // to the rest of the array, and an INTEGER tag at index 2. Example: with a 32-byte
                // and a 33-byte integer the total is 71 and byte 1 is 69.
                if (8 <= signatureLength && signatureLength < 73 && signature[0] == 48 && (signature[1] & 0xff) == signature.length - 2 && signature[2] == 2) {
                    int firstLength = signature[3] & 0xff;
                    if (1 <= firstLength && firstLength < 34) {
                        // The second INTEGER's tag is at firstLength+4, its length at
                        // firstLength+5 and its content from firstLength+6; with firstLength 32
                        // these are indexes 36, 37 and 38.
                        int secondOffset = firstLength + 6;
                        if (secondOffset <= signature.length && signature[firstLength + 4] == 2) {
                            int secondLength = signature[firstLength + 5] & 0xff;
                            // The second integer must end exactly at the array end, and both
                            // integers must pass isValidDerInteger.
                            if (1 <= secondLength && secondLength < 34 && secondOffset + secondLength == signature.length
                                    && isValidDerInteger(4, firstLength, signature) && isValidDerInteger(secondOffset, secondLength, signature)) {
                                String installationId = installation.installationId;
                                // The whole DER structure is sent, base64url-encoded without
                                // padding.
                                String encodedSignature = Base64.getUrlEncoder().withoutPadding().encodeToString(signature);
                                Intrinsics.checkNotNullExpressionValue(encodedSignature, "encodeToString(...)");
                                return new RequestSignature(installationId, timestamp, nonce, encodedSignature);
                            }
                        }
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常而原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, propagates unchanged
        // without a throws clause. Callers write throw rethrow(...) so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }
}
