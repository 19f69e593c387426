/*
 * The shared instance whose handle map the UniLogCallback vtable looks objects up in and drops
 * them from.
 */
package uniffi.els;

public final class FfiConverterTypeUniLogCallback extends FfiConverterCallbackInterface<UniLogCallback> {
    public static final FfiConverterTypeUniLogCallback INSTANCE = new FfiConverterTypeUniLogCallback();

    private FfiConverterTypeUniLogCallback() {
    }
}
