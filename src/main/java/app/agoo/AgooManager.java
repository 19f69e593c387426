package app.agoo;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxService;
import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import codes.ResultCodes;
import connection.BizMessageHandler;
import connection.ConnectionManager;
import connection.ElsConnectionConfig;
import connection.ElsConnectionOptions;
import connection.ElsException;
import helper.AgooHelper;
import helper.PushSwitch;
import logging.Logger;
import push.InitCallback;
import utdid.UtdidProvider;

/**
 * The AGOO channel: opens the ELS long connection, registers the device over it once connected
 * (AgooRegisterTask) and answers the push messages the service sends on it (ElsMsgCallback).
 */
public final class AgooManager implements BizMessageHandler {
    public static final Logger logger = new Logger("AgooChannel");

    /** The ELS gateway of the push service. */
    public static final String ELS_HOST = "mpush-api.aliyun.com";
    /** Business id of the push messages the service sends to the device. */
    public static final int MESSAGE_BIZ_ID = 6;

    private static volatile AgooManager instance;

    public final AgooHelper registerHelper = new AgooHelper();
    public final PushSwitch toggleHelper = new PushSwitch();
    public final AtomicBoolean connected = new AtomicBoolean(false);
    public final ConcurrentHashMap pendingTokenRequests = new ConcurrentHashMap();
    public volatile AgooState state = AgooState.UNINITIALIZED;
    /** Told the outcome of the registration that follows init; cleared once told. */
    public volatile InitCallback initCallback;

    public static AgooManager getInstance() {
        if (instance == null) {
            synchronized (AgooManager.class) {
                if (instance == null) {
                    instance = new AgooManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the connection with the app key and secret in the SecurityBox; the registration started
     * once it is connected reports to callback. On a live, registered channel callback hears at once.
     */
    public synchronized void init(Context context, InitCallback callback) {
        SecurityBoxService box = SecurityBoxServiceFactory.getSecurityBoxService();
        if (state == AgooState.INITIALIZED && ConnectionManager.getInstance().getConnection() != null) {
            String deviceId = box.getAgooDeviceId();
            callback.onSuccess(deviceId == null ? "" : deviceId);
            return;
        }
        initCallback = callback;
        try {
            ElsConnectionConfig config = new ElsConnectionConfig(ELS_HOST, Long.parseLong(String.valueOf(box.getAppKey())),
                    UtdidProvider.getUtdid(context), appVersion(context), String.valueOf(box.getAppSecret()), context.getPackageName());
            logger.info("init AgooChannel: " + config.host + ", appKey=" + config.appKey);
            ConnectionManager.getInstance().connect(context, config, new ElsConnectionOptions(null, 3), this,
                    Collections.singletonMap(MESSAGE_BIZ_ID, this));
        } catch (ElsException | NumberFormatException e) {
            logger.error("AgooChannel init failed: " + e.getMessage());
            state = AgooState.UNINITIALIZED;
            initCallback = null;
            callback.onFailure(ResultCodes.ELS_CONNECTION_ERROR.getCode(), String.valueOf(e.getMessage()));
        }
    }

    private static String appVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** The answer to a message that is empty or cannot be read. */
    public static byte[] defaultReply() {
        return "{\"status\":\"invalid\"}".getBytes(StandardCharsets.UTF_8);
    }

    /** A push message is a JSON object with a non-empty "id". */
    public static void validateMessage(byte[] data) throws JSONException {
        JSONObject message = new JSONObject(new String(data, StandardCharsets.UTF_8));
        if (message.optString("id").isEmpty()) {
            throw new JSONException("push message without id");
        }
    }

    /** Confirms the receipt of a valid message by its id. */
    public static byte[] buildReply(byte[] data) throws JSONException {
        JSONObject message = new JSONObject(new String(data, StandardCharsets.UTF_8));
        return new JSONObject().put("id", message.getString("id")).put("status", "received").toString()
                .getBytes(StandardCharsets.UTF_8);
    }
}
