package uniffi.els;

import com.sun.jna.Callback;

/** Called by the native side when a polled future may have progressed (pollResult 0: ready). */
public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult);
}
