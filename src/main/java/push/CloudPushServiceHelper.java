/*
 * Wraps the shared VipPushClient for the push-channel switch. The constructor gives the Android
 * context to the client's static field and makes sure the client singleton exists.
 * checkVipPushStatus then sends the status request, and its reply is forwarded unchanged to the
 * caller's callback. A helper must have been constructed before any status check, because the
 * request task is built from that static context.
 */
package push;

import android.content.Context;
import android.os.AsyncTask;

import app.meta.AppMetaReader;
import logging.Logger;
import pushsdk.PushCallback;
import vippush.VipPushClient;
import vippush.VipRequestTask;

import java.util.HashMap;
import java.util.Map;

public final class CloudPushServiceHelper {
  public static final Logger log = new Logger("CloudPushServiceHelper");

  public final Context context;

  public CloudPushServiceHelper(Context context) {
    this.context = context;
    VipPushClient.context = context;
    if (VipPushClient.instance == null) {
      VipPushClient.instance = VipPushClient.getInstance();
    }
  }

  public static void checkVipPushStatus(PushCallback callback) {
    VipPushClient client = VipPushClient.getInstance();
    client.getClass();
    VipPushClient.logger.info("check vip push status");
    long startTime = System.currentTimeMillis();
    SwitchStatusCallback cb = new SwitchStatusCallback(client, startTime, callback);

    try {
      Logger metaLogger = AppMetaReader.logger;
      AsyncTask task =
          new VipRequestTask(
              VipPushClient.context,
              "https://mpush-api.aliyun.com/push-status",
              cb);
      HashMap params = VipPushClient.createParams();
      VipPushClient.addCommonParams(params);
      params.put("VipRequestType", String.valueOf(1205));

      task.execute(new Map[] {params});
    } catch (VipRequestException e) {
      VipPushClient.handleRequestError(e, "/push-status", callback);
    }
  }
}
