/*
 * Stores objects in a concurrent map under handles drawn from an atomic counter that starts at 0,
 * so concurrent inserts get distinct handles. get and remove throw IllegalStateException for a
 * handle that is not present.
 */
package uniffi.els;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Gives Kotlin-side objects a numeric handle the native side can hold and hand back. */
public final class UniffiHandleMap<T> {
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();
    private final AtomicLong counter = new AtomicLong(0);

    public long insert(T obj) {
        // Handles are never reused. After inserting handles 0 and 1 and removing 0, the next
        // insert gets 2.
        long handle = counter.getAndAdd(1);
        map.put(handle, obj);
        return handle;
    }

    public T get(long handle) {
        T obj = map.get(handle);
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap.get: Invalid handle");
        }
        return obj;
    }

    public T remove(long handle) {
        T obj = map.remove(handle);
        if (obj == null) {
            throw new IllegalStateException("UniffiHandleMap: Invalid handle");
        }
        return obj;
    }
}
