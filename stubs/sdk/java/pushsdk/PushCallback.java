// Stand-in for the Aliyun push SDK's result callback (CommonCallback).
package pushsdk;

public interface PushCallback {
    void onSuccess(String response);

    void onFailure(String errorCode, String errorMessage);
}
