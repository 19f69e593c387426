/*
 * Lowers an int argument for a native call by boxing it, leaving its value unchanged.
 */
package uniffi.els;

/** i32 arguments pass unchanged. */
public final class FfiConverterInt {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    public Integer lower(int value) {
        return value;
    }
}
