// Stand-in for the Aliyun SDKs' SecurityBox: keeps the app key and secret and the AGOO registration (device
// id, the UTDID it was made for, the SDK version) in the app's private preferences. Needs the SDK's
// application context (PushServiceFactory.init).
package com.alibaba.sdk.android.ams.common.securitybox;

import android.content.Context;
import android.content.SharedPreferences;

import app.meta.AppMetaReader;

public final class SecurityBoxService {
    SecurityBoxService() {
    }

    private static SharedPreferences store() {
        return AppMetaReader.appContext.getSharedPreferences("ams_security_box", Context.MODE_PRIVATE);
    }

    public void setAppKey(String appKey) {
        store().edit().putString("appKey", appKey).commit();
    }

    public void setAppSecret(String appSecret) {
        store().edit().putString("appSecret", appSecret).commit();
    }

    public String getAppKey() {
        return store().getString("appKey", null);
    }

    public String getAppSecret() {
        return store().getString("appSecret", null);
    }

    /** Keeps a registration the push service confirmed. */
    public void setAgooRegistration(String deviceId, String utdid, String sdkVersion) {
        store().edit().putString("agooDeviceId", deviceId).putString("agooUtdid", utdid).putString("agooSdkVersion", sdkVersion).commit();
    }

    public String getAgooDeviceId() {
        return store().getString("agooDeviceId", null);
    }

    public String getUTDIDForAgoo() {
        return store().getString("agooUtdid", null);
    }

    public String getSDKVersionForAgoo() {
        return store().getString("agooSdkVersion", null);
    }
}
