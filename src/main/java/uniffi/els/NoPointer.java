package uniffi.els;

/** Marker for building an object wrapper without a native object behind it. */
public final class NoPointer {
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
