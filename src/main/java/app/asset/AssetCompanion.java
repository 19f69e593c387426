package app.asset;

public final class AssetCompanion {
    /**
     * Always returns the single shared AssetItemSerializer instance.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return AssetItemSerializer.INSTANCE;
    }
}
