package uniffi.els;

/** Connection events, called by the native side on its own threads. */
public interface UniEventCallback {
    void onConnecting();

    void onConnected();

    void onDisconnected(String reason);

    void onClosed(UniElsCloseReason reason);
}
