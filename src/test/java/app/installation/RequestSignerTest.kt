/*
 * Checks RequestSigner against an independent java.security verifier. The signature must be
 * SHA256withECDSA over six newline-joined lines: scheme tag, timestamp, nonce, upper-cased method,
 * target and the hex SHA-256 of the body. The installation id is the unpadded base64url SHA-256 of
 * the X.509-encoded public key. Before each test the keystore provider is installed and the alias
 * is deleted, so the first signer always creates a fresh key.
 */
package app.installation

import java.security.KeyFactory
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import keys.KeyMaterialStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreStandIn

/** Signing a backend request with the installation key (an EC key in the Android Keystore stand-in, no StrongBox). */
@RunWith(RobolectricTestRunner::class)
class RequestSignerTest {
    @Before
    fun freshInstallationKey() {
        AndroidKeyStoreStandIn.install()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KeyMaterialStore.ALIAS)
    }

    @Test
    fun signsTheCanonicalLinesWithTheInstallationKey() {
        val signer = RequestSigner()
        val body = """{"enabled":true}""".toByteArray()

        // The method is passed in lower case, yet the verified line reads POST, so the signer
        // upper-cases it.
        val signature = signer.sign(body, "post", "/v1/devices")

        val publicKey = signer.installation.publicKey
        assertEquals(base64Url(sha256(publicKey)), signature.installationId)
        assertEquals(22, signature.nonce.length)
        val lines = listOf("ACME-INSTALLATION-V2", signature.timestamp, signature.nonce, "POST", "/v1/devices", hex(sha256(body)))
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(publicKey)))
        verifier.update(lines.joinToString("\n").toByteArray())
        assertTrue(verifier.verify(Base64.getUrlDecoder().decode(signature.signature)))
    }

    @Test
    fun keepsOneInstallationAcrossSigners() {
        // The first signer makes the key (StrongBox is tried first and is missing on this device); later ones reuse it.
        val id = RequestSigner().installation.installationId

        // 43 unpadded base64url characters carry the 32 bytes of a SHA-256 digest.
        assertTrue(Regex("^[A-Za-z0-9_-]{43}$").matches(id))
        // A new signer reports the same id, so the key is reused rather than made again.
        assertEquals(id, RequestSigner().sign(ByteArray(0), "DELETE", "/v1/devices/$id").installationId)
    }

    @Test
    fun refusesWhatTheSchemeDoesNotAllow() {
        val signer = RequestSigner()
        // Refused: a method with a digit, an empty method, a target without a leading slash, a
        // query string, encoded or plain dot segments, a 2049-character target, and a 16385-byte
        // body.
        val refused = listOf(
            Triple("GET1", "/v1/devices", 0),
            Triple("", "/v1/devices", 0),
            Triple("POST", "v1/devices", 0),
            Triple("POST", "/v1/devices?enabled=1", 0),
            Triple("POST", "/v1/%2e%2e/installations", 0),
            Triple("POST", "/v1/../installations", 0),
            Triple("POST", "/v1/./devices", 0),
            Triple("POST", "/" + "a".repeat(2048), 0),
            Triple("POST", "/v1/devices", 16385),
        )
        for ((method, target, size) in refused) {
            assertThrows("$method $target $size", IllegalArgumentException::class.java) { signer.sign(ByteArray(size), method, target) }
        }
        // The limits themselves are signed.
        signer.sign(ByteArray(16384), "POST", "/" + "a".repeat(2047))
    }

    private fun sha256(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data)

    private fun base64Url(data: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(data)

    /**
     * Lower-case, two digits per byte, as in the signed body-hash line.
     */
    private fun hex(data: ByteArray) = data.joinToString("") { "%02x".format(it) }
}
