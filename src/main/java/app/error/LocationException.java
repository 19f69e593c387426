package app.error;

/**
 * A location request that failed; the message is shown to the user as it is (the SDK's error text, or the app's
 * own). The push SDK's callback (push.VipPushCallback) fails its calls with it too, as "ALIYUN_PUSH_FAILED".
 * Unchecked, as the Kotlin side throws it from suspend code and the Java side without a throws clause.
 */
public final class LocationException extends RuntimeException {
    public LocationException(String message) {
        super(message);
    }
}
