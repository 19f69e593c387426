/*
 * A Kotlin property reference to ContentItem.id, shared as one static instance. get reads the
 * field directly from the receiver.
 */
package app.media2;

import kotlin.jvm.internal.PropertyReference1Impl;
import app.asset.ContentItem;

/**
 * ContentItem.id 的属性引用。
 */
public final class IdPropertyReference extends PropertyReference1Impl {

    public static final IdPropertyReference idProperty = new IdPropertyReference(ContentItem.class, "id", "getId()Ljava/lang/String;", 0);

    @Override
    public Object get(Object receiver) {
        // A receiver that is not a ContentItem throws ClassCastException.
        return ((ContentItem) receiver).id;
    }

    public IdPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
