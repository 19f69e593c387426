/*
 * Builds the function table for UniMsgCallback in the same way. The single message slot takes
 * messageId and bizId as plain values, lifts data as a length-prefixed byte array and bizMode as
 * its 4-byte enum tag, and calls the Kotlin object under uniffiTraitInterfaceCall. The free slot
 * removes the handle from the message converter's map.
 */
package uniffi.els;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/** The vtable through which the native side calls a UniMsgCallback (see the event callback's). */
public final class UniffiCallbackInterfaceUniMsgCallback {
    private UniffiCallbackInterfaceUniMsgCallback() {
    }

    public interface OnBizMessageReceived extends Callback {
        /**
         * Only data and bizMode arrive as buffers. messageId and bizId come as a raw int and byte.
         */
        void callback(long uniffiHandle, int messageId, byte bizId, RustBuffer.ByValue data, RustBuffer.ByValue bizMode,
                      Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
    }

    public interface Free extends Callback {
        void callback(long uniffiHandle);
    }

    @Structure.FieldOrder({"onBizMessageReceived", "uniffiFree"})
    public static class VTable extends Structure implements Structure.ByReference {
        public OnBizMessageReceived onBizMessageReceived;
        public Free uniffiFree;
    }

    static final VTable VTABLE = new VTable();

    static {
        // The data and bizMode lifts free their buffers. They throw if bytes remain after reading,
        // or if the enum tag is out of range.
        VTABLE.onBizMessageReceived = (handle, messageId, bizId, data, bizMode, outReturn, status) ->
                ElsKt.uniffiTraitInterfaceCall(status, () -> FfiConverterTypeUniMsgCallback.INSTANCE.lift(handle)
                        .onBizMessageReceived_xw3xhF8(FfiConverterUInt.INSTANCE.lift_OGnWXxg(messageId),
                                FfiConverterUByte.INSTANCE.lift_Wa3L5BU(bizId), FfiConverterByteArray.INSTANCE.lift(data),
                                FfiConverterTypeUniBizMode.INSTANCE.lift(bizMode)));
        VTABLE.uniffiFree = FfiConverterTypeUniMsgCallback.INSTANCE::drop;
    }

    static void register(UniffiLib lib) {
        lib.uniffi_els_fn_init_callback_vtable_unimsgcallback(VTABLE);
    }
}
