// Stand-in for the Aliyun push SDK's client of the push service's HTTPS API (mpush-api.aliyun.com): the
// parameters every request carries, and the report of a request that cannot be made.
package vippush;

import android.content.Context;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import java.util.HashMap;

import logging.Logger;
import push.VipRequestException;
import pushsdk.PushCallback;

public final class VipPushClient {
    public static volatile Context context;
    public static volatile VipPushClient instance;
    public static final Logger logger = new Logger("VipPushClient");

    public static VipPushClient getInstance() {
        if (instance == null) {
            synchronized (VipPushClient.class) {
                if (instance == null) {
                    instance = new VipPushClient();
                }
            }
        }
        return instance;
    }

    public static HashMap createParams() {
        return new HashMap();
    }

    /** The app and the registered device the request is for; VipRequestTask signs the whole set when it sends. */
    public static void addCommonParams(HashMap params) throws VipRequestException {
        SecurityBoxService box = SecurityBoxServiceFactory.getSecurityBoxService();
        String appKey = box.getAppKey();
        String deviceId = box.getAgooDeviceId();
        if (appKey == null || box.getAppSecret() == null) {
            throw new VipRequestException("app key and secret not set");
        }
        if (deviceId == null) {
            throw new VipRequestException("device not registered with the push service");
        }
        params.put("AppKey", appKey);
        params.put("DeviceId", deviceId);
        params.put("Timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
    }

    public static void handleRequestError(VipRequestException e, String request, PushCallback callback) {
        logger.error("request " + request + " not sent: " + e.getMessage());
        if (callback != null) {
            callback.onFailure("VIP_REQUEST_ERROR", e.getMessage());
        }
    }
}
