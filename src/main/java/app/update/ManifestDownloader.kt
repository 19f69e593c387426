package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Downloads the update manifest and its detached signature from the update host (UpdateApi). A refused or empty
 * response is an InvalidManifestResponseException. Each file is read only as far as the verifier can use it: one byte
 * past its 64 KiB manifest limit, one byte past the 64-byte Ed25519 signature, so an oversize file is still refused by
 * the verifier's rule.
 */
class ManifestDownloader(private val api: UpdateApi) {

    suspend fun download(): SignedUpdateManifest = withContext(Dispatchers.IO) {
        val manifestBytes = read(api.fetchManifest(), 65536L + 1)
        SignedUpdateManifest(manifestBytes, read(api.fetchSignature(), 64L + 1))
    }

    private fun read(call: Call<ResponseBody>, limit: Long): ByteArray {
        val response = call.execute()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            response.errorBody()?.close()
            throw InvalidManifestResponseException()
        }
        return body.use {
            val source = it.source()
            source.request(limit)
            source.buffer.readByteArray(minOf(source.buffer.size, limit))
        }
    }
}
