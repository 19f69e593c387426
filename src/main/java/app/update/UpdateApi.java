package app.update;

import http.e0_2;

import xc.w_2;

/**
 * Manifest and signature are separate files under the client's base URL and are fetched by
 * separate calls.
 */
public interface UpdateApi {
    @xc.f("download/android/current.sig")
    @w_2
    wc.d_2<e0_2> fetchSignature();

    @xc.f("download/android/current.json")
    @w_2
    wc.d_2<e0_2> fetchManifest();
}
