/*
 * Retrofit suspend declarations for three endpoints: create an installation, register a device,
 * and delete a device by installation ID. Every call carries the same four signing headers, which
 * match the fields of SignedPushHeaders, and the two POSTs send a raw RequestBody. Only
 * createInstallation returns a ResponseBody for the caller to read; the other two return
 * Response<Unit>, so their callers can inspect only status and headers.
 */
package app.device.registration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeviceApi {
    @POST("v1/installations")
    Object createInstallation(
            @Header("X-Installation-ID") String installationId,
            @Header("X-Installation-Timestamp") String timestamp,
            @Header("X-Installation-Nonce") String nonce,
            @Header("X-Installation-Signature") String signature,
            @Body RequestBody body,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * This has the same headers and body type as createInstallation, but returns Unit rather than
     * ResponseBody.
     */
    @POST("v1/devices")
    Object registerDevice(
            @Header("X-Installation-ID") String installationId,
            @Header("X-Installation-Timestamp") String timestamp,
            @Header("X-Installation-Nonce") String nonce,
            @Header("X-Installation-Signature") String signature,
            @Body RequestBody body,
            Continuation<? super Response<Unit>> continuation);

    /**
     * The installation ID is passed twice, once as a path segment and once as a header, and
     * nothing here ties the two arguments together.
     */
    @DELETE("v1/devices/{installationId}")
    Object deleteDevice(
            @Path("installationId") String pathInstallationId,
            @Header("X-Installation-ID") String installationId,
            @Header("X-Installation-Timestamp") String timestamp,
            @Header("X-Installation-Nonce") String nonce,
            @Header("X-Installation-Signature") String signature,
            Continuation<? super Response<Unit>> continuation);
}
