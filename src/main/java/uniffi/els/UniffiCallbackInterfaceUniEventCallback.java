/*
 * Builds, in a static initializer, the function table that native code uses to call Kotlin
 * UniEventCallback objects. Each entry looks its object up by handle in the event converter's map
 * and lifts any RustBuffer argument, which also frees that buffer. It then runs the call inside
 * uniffiTraitInterfaceCall with the status it was given. The free entry removes the handle.
 * UniffiLib passes the table to the library while loading it.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * The vtable through which the native side calls a UniEventCallback: one slot per method, in
 * trait order, then the slot that frees the handle. Registered once when the library loads.
 */
public final class UniffiCallbackInterfaceUniEventCallback {
    private UniffiCallbackInterfaceUniEventCallback() {
    }

    public interface NoArgMethod extends Callback {
        void callback(long uniffiHandle, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
    }

    public interface BufferArgMethod extends Callback {
        void callback(long uniffiHandle, RustBuffer.ByValue arg, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
    }

    public interface Free extends Callback {
        void callback(long uniffiHandle);
    }

    @Structure.FieldOrder({"onConnecting", "onConnected", "onDisconnected", "onClosed", "uniffiFree"})
    public static class VTable extends Structure implements Structure.ByReference {
        public NoArgMethod onConnecting;
        public NoArgMethod onConnected;
        public BufferArgMethod onDisconnected;
        public BufferArgMethod onClosed;
        public Free uniffiFree;
    }

    /**
     * Kept in a static field so the JNA callback objects stay strongly reachable for as long as
     * native code may call them; JNA requires this.
     */
    static final VTable VTABLE = new VTable();

    static {
        VTABLE.onConnecting = (handle, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniEventCallback.INSTANCE.lift(handle).onConnecting());
        VTABLE.onConnected = (handle, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniEventCallback.INSTANCE.lift(handle).onConnected());
        // reason arrives as a RustBuffer of bare UTF-8, and lifting it frees that buffer.
        VTABLE.onDisconnected = (handle, reason, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniEventCallback.INSTANCE.lift(handle)
                        .onDisconnected(FfiConverterString.INSTANCE.lift(reason)));
        // reason is a 4-byte enum tag inside a RustBuffer. A tag outside the enum makes the lift
        // throw, and the buffer is freed either way.
        VTABLE.onClosed = (handle, reason, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniEventCallback.INSTANCE.lift(handle)
                        .onClosed(FfiConverterTypeUniElsCloseReason.INSTANCE.lift(reason)));
        // A handle that is not in the map, for example one already freed, makes remove throw
        // IllegalStateException.
        VTABLE.uniffiFree = FfiConverterTypeUniEventCallback.INSTANCE::drop;
    }

    static void register(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unieventcallback(VTABLE);
    }
}
