/*
 * Hands out the shared ContentManifestSerializer instance for encoding and decoding manifests.
 */
package app.asset;

public final class ContentManifestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentManifestSerializer.INSTANCE;
    }
}
