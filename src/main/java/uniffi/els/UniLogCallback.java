package uniffi.els;

/** Log lines of the native library. */
public interface UniLogCallback {
    void onLog(UniLogLevel level, String tag, String message);
}
