package app.content2;

import api.HttpGet;
import api.QueryParam;
import api.StreamingBody;

import http.HttpBody;

import remote.RemoteCall;

public interface ContentManifestApi {
    /**
     * Returns the raw body without reading it; the caller must read and close it.
     */
    @HttpGet("v1/content/manifest")
    @StreamingBody
    RemoteCall<HttpBody> fetchManifest(@QueryParam("sinceRevision") int sinceRevision);
}
