/*
 * Builds the function table for UniLogCallback in the same way. onLog looks its object up by
 * handle, lifts level through its enum converter, and lifts tag and message as bare UTF-8 strings,
 * each lift freeing its buffer. It then calls onLog under uniffiTraitInterfaceCall. The free slot
 * removes the handle from the log converter's map.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/** The vtable through which the native side calls a UniLogCallback (see the event callback's). */
public final class UniffiCallbackInterfaceUniLogCallback {
    private UniffiCallbackInterfaceUniLogCallback() {
    }

    public interface OnLog extends Callback {
        void callback(long uniffiHandle, RustBuffer.ByValue level, RustBuffer.ByValue tag, RustBuffer.ByValue message,
                      Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
    }

    public interface Free extends Callback {
        void callback(long uniffiHandle);
    }

    /**
     * This field order is the struct layout the native side reads: onLog first, then the free
     * slot.
     */
    @Structure.FieldOrder({"onLog", "uniffiFree"})
    public static class VTable extends Structure implements Structure.ByReference {
        public OnLog onLog;
        public Free uniffiFree;
    }

    static final VTable VTABLE = new VTable();

    static {
        // Arguments are lifted in order, level then tag then message, before onLog is called.
        VTABLE.onLog = (handle, level, tag, message, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniLogCallback.INSTANCE.lift(handle)
                        .onLog(FfiConverterTypeUniLogLevel.INSTANCE.lift(level), FfiConverterString.INSTANCE.lift(tag),
                                FfiConverterString.INSTANCE.lift(message)));
        VTABLE.uniffiFree = FfiConverterTypeUniLogCallback.INSTANCE::drop;
    }

    static void register(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unilogcallback(VTABLE);
    }
}
