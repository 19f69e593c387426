// Stand-in for the Aliyun push SDK's callback of the daily app-start report: marks today as reported.
package vippush;

import android.preference.PreferenceManager;

import pushsdk.PushCallback;

public final class AppStartCallback implements PushCallback {
    @Override
    public void onSuccess(String response) {
        PreferenceManager.getDefaultSharedPreferences(VipPushClient.context).edit()
                .putLong("KEY_LAUNCH_MARK", System.currentTimeMillis()).apply();
    }

    @Override
    public void onFailure(String errorCode, String errorMessage) {
        VipPushClient.logger.warn("onAppStart failed: " + errorCode + " " + errorMessage);
    }
}
