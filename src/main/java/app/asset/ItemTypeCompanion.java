package app.asset;

public final class ItemTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the serializer held in ContentType.serializerLazy. The cast requires that
        // field to be a kotlin.Lazy.
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ContentType.serializerLazy).getValue();
    }
}
