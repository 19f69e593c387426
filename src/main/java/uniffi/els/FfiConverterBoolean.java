package uniffi.els;

/** Booleans cross as one byte, 1 or 0. */
public final class FfiConverterBoolean {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    public Byte lower(boolean value) {
        return (byte) (value ? 1 : 0);
    }
}
