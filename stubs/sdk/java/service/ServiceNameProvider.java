// Stand-in for the Aliyun push SDK's lookup of the app's own AGOO service: the app's service that takes
// the AGOO report action, or "" when it has none.
package service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class ServiceNameProvider {
    private ServiceNameProvider() {
    }

    public static String getCustomServiceName(Context context) {
        Intent intent = new Intent("org.agoo.android.intent.action.REPORT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return "";
        }
        return services.get(0).serviceInfo.name;
    }
}
