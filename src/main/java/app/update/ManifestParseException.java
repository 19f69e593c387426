package app.update;

/**
 * Thrown by ManifestParser when the manifest is not the expected JSON object; the verifier reports it as
 * MALFORMED_MANIFEST.
 */
public final class ManifestParseException extends IllegalArgumentException {
    public ManifestParseException(String message) {
        super(message);
    }
}
