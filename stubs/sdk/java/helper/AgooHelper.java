// Stand-in for the Aliyun push SDK's AGOO registration helper: the register request the device sends over
// the ELS connection (message type 4) and the reading of the push service's reply, which keeps the device
// id it hands out in the SecurityBox.
package helper;

import android.content.Context;
import android.os.Build;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

import codes.ResultCodes;
import logging.Logger;
import result.PushResult;
import utdid.UtdidProvider;

public final class AgooHelper {
    public static final Logger log = new Logger("AgooHelper");
    /** The SDK version a cached registration must have been made by. */
    public static final String SDK_VERSION = "4.0.0";

    public static String buildRegisterRequest(Context context) throws JSONException {
        SecurityBoxService box = SecurityBoxServiceFactory.getSecurityBoxService();
        return new JSONObject()
                .put("appKey", box.getAppKey())
                .put("utdid", UtdidProvider.getUtdid(context))
                .put("packageName", context.getPackageName())
                .put("sdkVersion", SDK_VERSION)
                .put("brand", Build.BRAND)
                .put("model", Build.MODEL)
                .toString();
    }

    /** SUCCESS when the service handed out a device id (kept with the UTDID it was made for), else its refusal. */
    public static PushResult parseRegisterResponse(String reply, String utdid) {
        try {
            JSONObject response = new JSONObject(reply);
            String deviceId = response.optString("deviceId");
            if ("SUCCESS".equals(response.optString("code")) && !deviceId.isEmpty()) {
                SecurityBoxServiceFactory.getSecurityBoxService().setAgooRegistration(deviceId, utdid, SDK_VERSION);
                return ResultCodes.SUCCESS;
            }
            return new PushResult(response.optString("code", "ELS_REGISTER_FAILED"), response.optString("message"), "agoo_register");
        } catch (JSONException e) {
            return new PushResult("ELS_REGISTER_FAILED", "unreadable register reply: " + e.getMessage(), "agoo_register");
        }
    }
}
