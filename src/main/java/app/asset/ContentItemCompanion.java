package app.asset;

public final class ContentItemCompanion {
    /**
     * Always returns the single shared ContentItemSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ContentItemSerializer.INSTANCE;
    }
}
