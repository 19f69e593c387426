package app.device.registration

import app.installation.RequestSigner
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * The app backend's installation and device calls (DeviceApi), each signed by RequestSigner over the
 * exact body bytes it sends. A call the backend refuses throws DeviceRegistrationException.
 */
class DeviceRegistrationClient(
    private val api: DeviceApi,
    private val signer: RequestSigner,
) {
    /**
     * POST v1/installations with the installation's public key, so the backend can check the
     * signatures of the later calls. The backend answers with the installation it registered.
     */
    suspend fun registerInstallation(fid: String) {
        val installation = withContext(Dispatchers.IO) { synchronized(RequestSigner.LOCK) { signer.getInstallation() } }
        val body = buildJsonObject {
            put("installationId", fid)
            put("publicKey", Base64.getEncoder().encodeToString(installation.publicKey))
        }.toString().toByteArray()
        val answer = runRequest {
            val signature = signer.sign(body, "POST", "/v1/installations")
            api.createInstallation(signature.installationId, signature.timestamp, signature.nonce, signature.signature, body.toRequestBody(JSON))
        }
        val registered = answer?.use { Json.parseToJsonElement(it.string()).jsonObject["installationId"]?.jsonPrimitive?.content }
        if (registered != fid) {
            throw DeviceRegistrationException()
        }
    }

    /** POST v1/devices: the push service's device id (token) for this installation, and whether it receives notifications. */
    suspend fun registerPushToken(fid: String, token: String, enabled: Boolean) {
        val body = buildJsonObject {
            put("installationId", fid)
            put("deviceToken", token)
            put("enabled", enabled)
        }.toString().toByteArray()
        runRequest {
            val signature = signer.sign(body, "POST", "/v1/devices")
            api.registerDevice(signature.installationId, signature.timestamp, signature.nonce, signature.signature, body.toRequestBody(JSON))
        }
    }

    /** DELETE v1/devices/{installationId}: the backend forgets the installation's push device. */
    suspend fun unregisterInstallation(fid: String) {
        runRequest {
            val signature = signer.sign(ByteArray(0), "DELETE", "/v1/devices/$fid")
            api.deleteDevice(fid, signature.installationId, signature.timestamp, signature.nonce, signature.signature)
        }
    }

    /** Signs and sends on the IO dispatcher (the key store blocks); a status other than 2xx is a refusal. */
    suspend fun <T> runRequest(request: suspend () -> Response<T>): T? = withContext(Dispatchers.IO) {
        val response = request()
        if (!response.isSuccessful) {
            response.errorBody()?.close()
            throw DeviceRegistrationException()
        }
        response.body()
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
