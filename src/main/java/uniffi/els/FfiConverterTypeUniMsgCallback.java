/*
 * The shared instance whose handle map the UniMsgCallback vtable looks objects up in and drops
 * them from.
 */
package uniffi.els;

public final class FfiConverterTypeUniMsgCallback extends FfiConverterCallbackInterface<UniMsgCallback> {
    public static final FfiConverterTypeUniMsgCallback INSTANCE = new FfiConverterTypeUniMsgCallback();

    private FfiConverterTypeUniMsgCallback() {
    }
}
