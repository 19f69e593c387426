package app.update;

/**
 * What SignedManifestVerifier.verifyManifest decides: ValidUpdate or InvalidUpdate.
 */
public interface ManifestResult {
}
