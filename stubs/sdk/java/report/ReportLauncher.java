// Stand-in for the Aliyun push SDK's starter of the app's AGOO service.
package report;

import android.content.Context;
import android.content.Intent;

import logging.Logger;

public final class ReportLauncher {
    private static final Logger LOG = new Logger("ReportLauncher");

    private ReportLauncher() {
    }

    public static void launch(Context context, Intent intent, String serviceName) {
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            LOG.warn("cannot start " + serviceName, e);
        }
    }
}
