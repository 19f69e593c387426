// Stand-in for the Aliyun push SDK's service interface (CloudPushService), with the calls the app makes;
// push.CloudPushServiceImpl, in the app's tree, implements it.
package pushsdk;

import android.content.Context;

public interface PushService {
    /** Stores the app key and secret, then registers the device with the push service. */
    void register(Context context, String appKey, String appSecret, PushCallback callback);

    /** Turns the push channel on: status check, local channel switch, then the server-side bind. */
    void turnOnPushChannel(PushCallback callback);

    /** Turns the push channel off: status check, local channel switch, then the server-side unbind. */
    void turnOffPushChannel(PushCallback callback);

    /** The device id the push service handed out, or null before registration. */
    String getDeviceId();
}
