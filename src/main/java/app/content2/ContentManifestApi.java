/*
 * Retrofit endpoint for the content manifest; @Streaming leaves the body unbuffered, so callers
 * must read and close it.
 */
package app.content2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface ContentManifestApi {
    @GET("v1/content/manifest")
    @Streaming
    Call<ResponseBody> fetchManifest(@Query("sinceRevision") int sinceRevision);
}
