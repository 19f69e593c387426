package app.asset;

public final class ItemTypeCompanion {
    public final ub.a_2 serializer() {
        // Returns the serializer held in ItemType.serializerLazy$delegate. The cast requires that
        // field to be an la.g_2.
        return (ub.a_2) ((la.g_2) ItemType.serializerLazy$delegate).getValue();
    }
}
