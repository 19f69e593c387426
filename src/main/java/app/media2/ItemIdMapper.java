/*
 * Maps a list index to a value. Kind 0 returns the id of the item at that index through
 * IdPropertyReference.
 */
package app.media2;

import java.util.List;

/**
 * 按下标取列表项：kind 0 返回其 id，其余只访问该项并返回 null。
 */
public final class ItemIdMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final Object items;

    public ItemIdMapper(java.util.List items, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.items = items;
                break;
            default:
                IdPropertyReference idPropertyReference = IdPropertyReference.idProperty;
                this.items = items;
                break;
        }
    }

    @Override
    public Object invoke(Object indexArg) {
        switch (this.kind) {
            case 0: {
                // For example, with items [a, b, c] and index 2, this returns c.id. An index
                // outside the list throws IndexOutOfBoundsException.
                int index = ((Number) indexArg).intValue();
                return IdPropertyReference.idProperty.get(((java.util.List) this.items).get(index));
            }
            default: {
                // The item is still fetched, so an index outside the list throws here too, even
                // though the result is always null.
                int index = ((Number) indexArg).intValue();
                ((java.util.List) this.items).get(index);
                return null;
            }
        }
    }
}
