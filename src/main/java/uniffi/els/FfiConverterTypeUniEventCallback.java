/*
 * The shared instance whose handle map the UniEventCallback vtable looks objects up in and drops
 * them from.
 */
package uniffi.els;

public final class FfiConverterTypeUniEventCallback extends FfiConverterCallbackInterface<UniEventCallback> {
    public static final FfiConverterTypeUniEventCallback INSTANCE = new FfiConverterTypeUniEventCallback();

    private FfiConverterTypeUniEventCallback() {
    }
}
