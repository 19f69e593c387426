package app.asset;

public final class ItemStatusCompanion {
    public final ub.a_2 serializer() {
        // Returns the serializer held in ItemStatus.serializerLazy$delegate. The cast requires
        // that field to be an la.g_2.
        return (ub.a_2) ((la.g_2) ItemStatus.serializerLazy$delegate).getValue();
    }
}
