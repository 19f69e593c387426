/*
 * Signs manifests with a test Ed25519 key and checks how SignedManifestVerifier.verifyManifest
 * sorts them into ValidUpdate or InvalidUpdate with a reason. The first test covers key
 * configuration, key id, size limit and signature checks. The second edits one field of a
 * correctly signed fixture per case, so that only the manifest rule under test can fail.
 */
package app.update

import com.google.crypto.tink.subtle.Ed25519Sign
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedManifestVerifierTest {
    /**
     * The verifier checks signatures with the public key the app ships; the signer below uses the
     * matching private key from the data directory.
     */
    private val publicKey = Base64.getDecoder().decode(UpdateChecker.PUBLIC_KEY)
    private val signer = Ed25519Sign(Base64.getDecoder().decode(File("stubs/data/update/signing-key.txt").readText().trim()))
    private val manifest = File("stubs/data/update/current.json").readText()
    private val verifier = SignedManifestVerifier(UpdateChecker.KEY_ID, publicKey)

    /**
     * The bytes are signed exactly as sent, so only the manifest content can cause a refusal; the
     * current version defaults to 1.
     */
    private fun verify(json: String, current: Int = 1) = verifyBytes(json.toByteArray(), current)

    private fun verifyBytes(bytes: ByteArray, current: Int = 1) = verifier.verifyManifest(current, bytes, signer.sign(bytes))

    /**
     * InvalidUpdate values compare by reason, so assertEquals checks the exact refusal.
     */
    private fun refused(reason: UpdateRejectionReason) = InvalidUpdate(reason)

    @Test
    fun keyAndSignatureRules() {
        val bytes = manifest.toByteArray()
        val signature = signer.sign(bytes)
        // The cast fails the test if the signed fixture does not verify.
        val valid = verifier.verifyManifest(1, bytes, signature) as ValidUpdate
        assertEquals("1.1.0", valid.manifest.versionName)
        assertEquals(18432000L, valid.manifest.byteSize)

        assertEquals(refused(UpdateRejectionReason.NOT_CONFIGURED), SignedManifestVerifier(UpdateChecker.KEY_ID, null).verifyManifest(1, bytes, signature))
        // A 32-byte slice of the key counts as not configured rather than as a bad signature.
        assertEquals(refused(UpdateRejectionReason.NOT_CONFIGURED), SignedManifestVerifier(UpdateChecker.KEY_ID, publicKey.copyOfRange(12, 44)).verifyManifest(1, bytes, signature))
        assertEquals(refused(UpdateRejectionReason.NOT_CONFIGURED), SignedManifestVerifier(null, publicKey).verifyManifest(1, bytes, signature))
        assertEquals(refused(UpdateRejectionReason.WRONG_KEY_ID), SignedManifestVerifier(UpdateChecker.KEY_ID.reversed(), publicKey).verifyManifest(1, bytes, signature))
        // Padding with spaces makes the signed body 65537 bytes, one over 65536, so it is refused
        // for size even though its signature is valid.
        assertEquals(refused(UpdateRejectionReason.RESPONSE_TOO_LARGE), verify(manifest + " ".repeat(65537 - bytes.size)))
        // A 63-byte signature is one byte short of an Ed25519 signature.
        assertEquals(refused(UpdateRejectionReason.INVALID_SIGNATURE), verifier.verifyManifest(1, bytes, signature.copyOf(63)))
        // A signature over the manifest minus its last byte does not match the full bytes.
        assertEquals(refused(UpdateRejectionReason.INVALID_SIGNATURE), verifier.verifyManifest(1, bytes, signer.sign(bytes.copyOf(bytes.size - 1))))
    }

    @Test
    fun manifestRules() {
        // The check fails the test if the text to replace is missing, so a changed fixture cannot
        // make a case pass without testing anything.
        fun with(old: String, new: String) = verify(manifest.replace(old, new).also { check(it != manifest) })
        val malformed = refused(UpdateRejectionReason.MALFORMED_MANIFEST)
        val untrusted = refused(UpdateRejectionReason.UNTRUSTED_URL)

        // 0xC3 starts a two-byte UTF-8 sequence, but 0x28 is not a continuation byte, so the bytes
        // are not valid text.
        assertEquals(malformed, verifyBytes(byteArrayOf(0xC3.toByte(), 0x28)))
        assertEquals(malformed, verify("[]"))
        assertEquals(malformed, with("\"minSdk\":26,", ""))
        // An unknown field makes the manifest malformed, just as a missing one does.
        assertEquals(malformed, with("\"minSdk\":26,", "\"minSdk\":26,\"extra\":1,"))
        assertEquals(malformed, with("\"versionCode\":2", "\"versionCode\":\"2\""))
        assertEquals(malformed, with("\"byteSize\":18432000", "\"byteSize\":1.5"))
        assertEquals(refused(UpdateRejectionReason.WRONG_PACKAGE), with("com.example.app", "cn.weldarix.android"))
        // The fixture's versionCode is 2, so a current version of 2 is not older.
        assertEquals(refused(UpdateRejectionReason.VERSION_NOT_NEWER), verify(manifest, current = 2))
        // The URL must match exactly: no plain http, no explicit port even when it is the default,
        // no upper-case host, and no other host.
        assertEquals(untrusted, with("https://www.app-vendor.example/download/android/app", "http://www.app-vendor.example/download/android/app"))
        assertEquals(untrusted, with("https://www.app-vendor.example/download/android/app", "https://www.app-vendor.example:443/download/android/app"))
        assertEquals(untrusted, with("https://www.app-vendor.example/download/android/app", "https://WWW.APP-VENDOR.EXAMPLE/download/android/app"))
        assertEquals(untrusted, with("https://www.app-vendor.example/download/android/release", "https://www.downloads.example/download/android/release"))
        // Each remaining case breaks one format rule: a two-part version name, minSdk below 26, a
        // non-UTC timestamp offset, upper-case hex and a zero byte size.
        assertEquals(malformed, with("\"1.1.0\"", "\"1.1\""))
        assertEquals(malformed, with("\"minSdk\":26", "\"minSdk\":24"))
        assertEquals(malformed, with("08:00:00Z", "08:00:00+08:00"))
        assertEquals(malformed, with("5f70bf18a0", "5F70BF18A0"))
        assertEquals(malformed, with("\"byteSize\":18432000", "\"byteSize\":0"))
    }
}
