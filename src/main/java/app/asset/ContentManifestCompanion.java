package app.asset;

public final class ContentManifestCompanion {
    /**
     * Always returns the single shared ContentManifestSerializer instance.
     */
    public final ub.a_2 serializer() {
        return ContentManifestSerializer.INSTANCE;
    }
}
