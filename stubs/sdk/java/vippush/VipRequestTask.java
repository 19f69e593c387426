// Stand-in for the Aliyun push SDK's request to the push service's HTTPS API: posts the parameters, signed
// with the app secret (HMAC-SHA256 over the sorted key=value pairs), and reports the JSON answer
// {"success":true,"data":...} or {"success":false,"code":...,"message":...} to the callback on the main thread.
package vippush;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import pushsdk.PushCallback;

public final class VipRequestTask extends AsyncTask<Map, Void, String[]> {
    public static final Object lock = new Object();

    private final Context context;
    private final String url;
    private final PushCallback callback;

    public VipRequestTask(Context context, String url, PushCallback callback) {
        this.context = context;
        this.url = url;
        this.callback = callback;
    }

    /** The text the signature covers: the parameters sorted by name, as name=value joined by '&'. */
    public static String canonical(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return text.toString();
    }

    public static String sign(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected String[] doInBackground(Map... maps) {
        try {
            Map<String, String> params = new TreeMap<>((Map<String, String>) maps[0]);
            params.put("Signature", sign(SecurityBoxServiceFactory.getSecurityBoxService().getAppSecret(), canonical(params)));
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
            if (answer.optBoolean("success")) {
                return new String[] {null, answer.optString("data")};
            }
            return new String[] {answer.optString("code", String.valueOf(status)), answer.optString("message")};
        } catch (Exception e) {
            return new String[] {"NETWORK_ERROR", String.valueOf(e)};
        }
    }

    @Override
    protected void onPostExecute(String[] result) {
        if (callback == null) {
            return;
        }
        if (result[0] == null) {
            callback.onSuccess(result[1]);
        } else {
            callback.onFailure(result[0], result[1]);
        }
    }
}
