// Stand-in for the Aliyun push SDK's entry point (PushServiceFactory): init with the application context,
// then the one service.
package pushsdk;

import android.content.Context;

import app.meta.AppMetaReader;
import push.CloudPushServiceImpl;

public final class PushServiceFactory {
    private PushServiceFactory() {
    }

    public static void init(Context context) {
        Context application = context.getApplicationContext();
        AppMetaReader.appContext = application;
        CloudPushServiceImpl.INSTANCE.context = application;
    }

    public static PushService getCloudPushService() {
        return CloudPushServiceImpl.INSTANCE;
    }
}
