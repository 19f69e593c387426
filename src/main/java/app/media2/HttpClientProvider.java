package app.media2;

/**
 * What MediaCache fetches with: a holder of the OkHttp client (HttpClientHolder, which keeps redirects off so
 * MediaCache can check every hop itself).
 */
public interface HttpClientProvider {
}
