package uniffi.els;

/** Turns the error buffer of a failed call into the call's exception type. */
public interface UniffiRustCallStatusErrorHandler<E extends Exception> {
    E lift(RustBuffer.ByValue errorBuf);
}
