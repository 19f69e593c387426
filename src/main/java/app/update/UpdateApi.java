/*
 * Retrofit calls for the update manifest JSON and its signature file, each returned as a streamed
 * raw body.
 */
package app.update;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public interface UpdateApi {
    @GET("download/android/current.sig")
    @Streaming
    Call<ResponseBody> fetchSignature();

    @GET("download/android/current.json")
    @Streaming
    Call<ResponseBody> fetchManifest();
}
