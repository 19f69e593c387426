/*
 * Lowers a long argument for a native call by boxing it, leaving its value unchanged.
 */
package uniffi.els;

/** i64 arguments pass unchanged. */
public final class FfiConverterLong {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    public Long lower(long value) {
        return value;
    }
}
