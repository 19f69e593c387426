package app.asset;

public final class ItemStatusCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in ContentStatus.serializerLazy. The cast requires
        // that field to be a kotlin.Lazy.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ContentStatus.serializerLazy).getValue();
    }
}
