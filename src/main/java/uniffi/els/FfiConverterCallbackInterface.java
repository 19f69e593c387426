package uniffi.els;

/**
 * A callback object crosses as a handle into handleMap; the native side calls the interface's
 * vtable with that handle and frees it through the vtable's free slot.
 */
public abstract class FfiConverterCallbackInterface<C> {
    public final UniffiHandleMap<C> handleMap = new UniffiHandleMap<>();

    public final long lower(C value) {
        return handleMap.insert(value);
    }

    public final C lift(long handle) {
        return handleMap.get(handle);
    }

    final void drop(long handle) {
        handleMap.remove(handle);
    }
}
