package app.update

import app.content2.RequestInterceptor
import java.util.Base64
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The update check: downloads the signed manifest from the official site (through RequestInterceptor's update-host
 * check), verifies it with the key the app trusts, and tells whether it offers a newer version.
 */
class UpdateChecker {
    private val downloader = ManifestDownloader(
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(RequestInterceptor(2)).build())
            .build()
            .create(UpdateApi::class.java)
    )
    private val verifier = SignedManifestVerifier(KEY_ID, Base64.getDecoder().decode(PUBLIC_KEY))

    /** Throws an IOException when the manifest cannot be fetched (InvalidManifestResponseException when refused). */
    suspend fun check(currentVersionCode: Int): UpdateCheckResult {
        val signed = downloader.download()
        return when (val result = verifier.verifyManifest(currentVersionCode, signed.manifestBytes, signed.signatureBytes)) {
            is ValidUpdate -> UpdateAvailable(result.manifest)
            else -> UpdateUnavailable((result as InvalidUpdate).reason)
        }
    }

    companion object {
        const val BASE_URL = "https://www.app-vendor.example/"

        /** The Ed25519 key that signs the manifests: its DER SubjectPublicKeyInfo, base64. */
        const val PUBLIC_KEY = "MCowBQYDK2VwAyEA9ksmG07OVX9rx6lByf+3cl0HfEv+tkCPlUyRNAarRwo="

        /** The key's id: unpadded base64url of the SHA-256 of PUBLIC_KEY's bytes (SignedManifestVerifier checks it). */
        const val KEY_ID = "BcGmVvMqAgv-Ka0ooNEer-zYjM-X9b7BknmftaIAdWc"
    }
}
