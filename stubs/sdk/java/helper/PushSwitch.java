// Stand-in for the Aliyun push SDK's AGOO push switch: asks the push service over the ELS connection
// (message type 5) to turn this device's push channel on or off.
package helper;

import android.content.Context;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import codes.ResultCodes;
import connection.ConnectionManager;
import connection.ElsClient;
import connection.ElsException;
import result.PushResult;

public final class PushSwitch {
    public static final int SWITCH_BIZ_ID = 5;

    public static PushResult toggle(Context context, boolean enable) {
        ElsClient client = ConnectionManager.getInstance().getConnection();
        if (client == null) {
            return ResultCodes.ELS_CONNECTION_ERROR;
        }
        try {
            byte[] request = new JSONObject().put("enable", enable).toString().getBytes(StandardCharsets.UTF_8);
            JSONObject reply = new JSONObject(new String(client.sendRequest(client.newMessage(SWITCH_BIZ_ID, request)), StandardCharsets.UTF_8));
            if ("SUCCESS".equals(reply.optString("code"))) {
                return ResultCodes.SUCCESS;
            }
            return new PushResult(reply.optString("code"), reply.optString("message"), "push_switch");
        } catch (Exception e) {
            PushResult failure = e instanceof ElsException ? ResultCodes.ELS_CONNECTION_ERROR : ResultCodes.ELS_INTERNAL_ERROR;
            return new PushResult(failure.getCode(), String.valueOf(e.getMessage()), "push_switch");
        }
    }
}
