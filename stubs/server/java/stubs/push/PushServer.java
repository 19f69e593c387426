// Stand-in for the Aliyun push service: the HTTPS API of mpush-api.aliyun.com (push-status, push-switch and
// active, signed with the app secret; served through StubHttpsServer) and the ELS gateway, a TCP port on
// loopback (published in the setting stubs.els.port) that speaks els.ElsWire with the JVM build of the native
// library. It knows the apps in stubs/data/push/apps.json, registers devices (one device id per app and UTDID),
// keeps each device's push switches (the channel switch set over the gateway, the VIP switch set over HTTPS;
// the push status is "on" when both are), counts app starts, and sends messages to connected devices.
// Device ids that are revoked or blacklisted are turned away, and a second session with the same UTDID
// pushes out the first.
package stubs.push;

import com.sun.net.httpserver.HttpExchange;

import els.ElsWire;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stubs.StubHttpsServer;

public final class PushServer {
    public static final String HOST = "mpush-api.aliyun.com";
    public static final int REGISTER_BIZ_ID = 4;
    public static final int SWITCH_BIZ_ID = 5;
    public static final int MESSAGE_BIZ_ID = 6;
    private static final String UTDID_PATTERN = "[A-Za-z0-9_=-]{24}";

    private static PushServer running;

    /** An app of the push service. */
    public static final class App {
        public final String appKey;
        public final String appSecret;
        public final String packageName;
        public final boolean vip;

        App(JSONObject json) {
            appKey = json.optString("appKey");
            appSecret = json.optString("appSecret");
            packageName = json.optString("packageName");
            vip = json.optBoolean("vip");
        }
    }

    /** A registered device. */
    public static final class Device {
        public final String deviceId;
        public final String appKey;
        public final String utdid;
        public volatile boolean channelOn;
        public volatile boolean vipOn;
        /** Days an app start was reported on, with the count of reports. */
        public final Map<LocalDate, Integer> appStarts = new ConcurrentHashMap<>();

        Device(String deviceId, String appKey, String utdid) {
            this.deviceId = deviceId;
            this.appKey = appKey;
            this.utdid = utdid;
        }

        public boolean pushOn() {
            return channelOn && vipOn;
        }
    }

    private final Map<String, App> apps = new HashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, String> deviceIds = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Set<String> revoked = ConcurrentHashMap.newKeySet();
    private final Set<String> blacklisted = ConcurrentHashMap.newKeySet();
    private final AtomicInteger nextMessageId = new AtomicInteger(1);
    private final ServerSocket gateway;

    private PushServer() throws Exception {
        String dir = System.getProperty("stubs.dir", "stubs");
        JSONArray list = new JSONArray(new String(Files.readAllBytes(Paths.get(dir, "data", "push", "apps.json")), StandardCharsets.UTF_8));
        for (int i = 0; i < list.length(); i++) {
            App app = new App(list.optJSONObject(i));
            apps.put(app.appKey, app);
        }
        gateway = new ServerSocket(Integer.getInteger("stubs.els.port", 0), 50, InetAddress.getLoopbackAddress());
        System.setProperty("stubs.els.port", String.valueOf(gateway.getLocalPort()));
        Thread acceptor = new Thread(this::accept, "push-gateway");
        acceptor.setDaemon(true);
        acceptor.start();
        StubHttpsServer.start().host(HOST, this::handleHttp);
    }

    /** Starts the push service afresh (no devices, no sessions), ending the one started before. */
    public static synchronized PushServer start() {
        if (running != null) {
            running.stop();
        }
        try {
            running = new PushServer();
        } catch (Exception e) {
            throw new IllegalStateException("push service did not start", e);
        }
        return running;
    }

    private void stop() {
        try {
            gateway.close();
        } catch (IOException ignored) {
            // Already closed.
        }
        sessions.values().forEach(Session::end);
        System.clearProperty("stubs.els.port");
    }

    public App app(String appKey) {
        return apps.get(appKey);
    }

    public Device device(String deviceId) {
        return devices.get(deviceId);
    }

    /** The device registered for an app and UTDID, or null. */
    public Device deviceOf(String appKey, String utdid) {
        String id = deviceIds.get(appKey + "/" + utdid);
        return id == null ? null : devices.get(id);
    }

    public boolean connected(String deviceId) {
        return sessionOf(devices.get(deviceId)) != null;
    }

    /** Turns the UTDID away from now on, ending its session with reason 2 (invalid device id). */
    public void revoke(String utdid) {
        revoked.add(utdid);
        endSessions(utdid, 2, "device id revoked");
    }

    /** Turns the UTDID away from now on, ending its session with reason 3 (blacklisted device id). */
    public void blacklist(String utdid) {
        blacklisted.add(utdid);
        endSessions(utdid, 3, "device id blacklisted");
    }

    /**
     * Sends a push message to the connected device. The future completes with the device's reply
     * (NEED_ANSWER), with no bytes once it acknowledges (NEED_ACK), or at once (SEND_ONLY).
     */
    public CompletableFuture<byte[]> sendMessage(String deviceId, int bizMode, String json) throws IOException {
        Session session = sessionOf(devices.get(deviceId));
        if (session == null) {
            throw new IllegalStateException("device " + deviceId + " is not connected");
        }
        int messageId = nextMessageId.getAndIncrement();
        CompletableFuture<byte[]> answer = new CompletableFuture<>();
        if (bizMode == ElsWire.NEED_ANSWER || bizMode == ElsWire.NEED_ACK) {
            session.awaiting.put(messageId, answer);
        } else {
            answer.complete(new byte[0]);
        }
        session.biz(messageId, MESSAGE_BIZ_ID, bizMode, json.getBytes(StandardCharsets.UTF_8));
        return answer;
    }

    private Session sessionOf(Device device) {
        if (device == null) {
            return null;
        }
        Session session = sessions.get(device.appKey + "/" + device.utdid);
        return session != null && !session.socket.isClosed() ? session : null;
    }

    private void endSessions(String utdid, int reason, String message) {
        for (Session session : sessions.values()) {
            if (utdid.equals(session.utdid)) {
                session.close(reason, message);
            }
        }
    }

    // ---- ELS gateway

    private void accept() {
        while (!gateway.isClosed()) {
            try {
                Socket socket = gateway.accept();
                Thread thread = new Thread(() -> serve(socket), "push-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Session {
        final Socket socket;
        final DataOutputStream out;
        final Map<Integer, CompletableFuture<byte[]>> awaiting = new ConcurrentHashMap<>();
        long appKey;
        String appSecret;
        String utdid;
        String key;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }

        synchronized void biz(int messageId, int bizId, int bizMode, byte[] payload) throws IOException {
            ElsWire.writeBiz(out, messageId, bizId, bizMode, 1, payload);
        }

        synchronized void close(int reason, String message) {
            try {
                out.writeByte(ElsWire.CLOSE);
                out.writeInt(reason);
                out.writeUTF(message);
                out.flush();
            } catch (IOException ignored) {
                // The device is gone already.
            }
            end();
        }

        void end() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // Already closed.
            }
            if (key != null) {
                sessions.remove(key, this);
            }
        }
    }

    private void serve(Socket socket) {
        Session session = null;
        try {
            session = new Session(socket);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            if (in.readByte() != ElsWire.HELLO) {
                session.end();
                return;
            }
            session.appKey = in.readLong();
            session.appSecret = in.readUTF();
            session.utdid = in.readUTF();
            for (int i = 0; i < 7; i++) {
                in.readUTF();
            }
            if (revoked.contains(session.utdid) || !session.utdid.matches(UTDID_PATTERN)) {
                session.close(2, "invalid device id");
                return;
            }
            if (blacklisted.contains(session.utdid)) {
                session.close(3, "device id blacklisted");
                return;
            }
            session.key = session.appKey + "/" + session.utdid;
            Session earlier = sessions.put(session.key, session);
            if (earlier != null) {
                earlier.close(4, "another session with the same device id");
            }
            synchronized (session) {
                session.out.writeByte(ElsWire.WELCOME);
                session.out.flush();
            }
            while (true) {
                byte type = in.readByte();
                if (type == ElsWire.BIZ) {
                    onBiz(session, new ElsWire.Biz(in));
                } else if (type == ElsWire.ACK) {
                    in.readByte();
                    CompletableFuture<byte[]> acked = session.awaiting.remove(in.readInt());
                    if (acked != null) {
                        acked.complete(new byte[0]);
                    }
                } else if (type == ElsWire.PING) {
                    int id = in.readInt();
                    synchronized (session) {
                        session.out.writeByte(ElsWire.PONG);
                        session.out.writeInt(id);
                        session.out.flush();
                    }
                } else if (type == ElsWire.APP_EVENT) {
                    in.readInt();
                } else {
                    break;
                }
            }
        } catch (IOException e) {
            // The device went away.
        }
        if (session != null) {
            session.end();
        }
    }

    private void onBiz(Session session, ElsWire.Biz biz) throws IOException {
        if (biz.bizMode == ElsWire.REPLY_ANSWER) {
            CompletableFuture<byte[]> answered = session.awaiting.remove(biz.messageId);
            if (answered != null) {
                answered.complete(biz.payload);
            }
            return;
        }
        JSONObject reply;
        try {
            JSONObject request = parse(biz.payload);
            if (biz.bizId == REGISTER_BIZ_ID) {
                reply = register(session, request);
            } else if (biz.bizId == SWITCH_BIZ_ID) {
                reply = toggle(session, request);
            } else {
                reply = refusal("UNKNOWN_BIZ", "no service for biz " + biz.bizId);
            }
        } catch (JSONException | RuntimeException e) {
            reply = refusal("BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        if (biz.bizMode == ElsWire.NEED_ANSWER) {
            session.biz(biz.messageId, biz.bizId, ElsWire.REPLY_ANSWER, reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject refusal(String code, String message) {
        return new JSONObject(Map.of("code", code, "message", message));
    }

    private static JSONObject parse(byte[] json) throws JSONException {
        return new JSONObject(new String(json, StandardCharsets.UTF_8));
    }

    private JSONObject register(Session session, JSONObject request) {
        App app = apps.get(String.valueOf(session.appKey));
        if (app == null || !app.appSecret.equals(session.appSecret) || !app.appKey.equals(request.optString("appKey"))) {
            return refusal("APP_KEY_INVALID", "unknown app key or wrong app secret");
        }
        if (!app.packageName.equals(request.optString("packageName"))) {
            return refusal("PACKAGE_MISMATCH", "the app key belongs to " + app.packageName);
        }
        if (!session.utdid.equals(request.optString("utdid"))) {
            return refusal("UTDID_MISMATCH", "the request is for another device");
        }
        String id = deviceIds.computeIfAbsent(session.key, key -> {
            byte[] random = new byte[16];
            new SecureRandom().nextBytes(random);
            StringBuilder hex = new StringBuilder();
            for (byte b : random) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        });
        devices.computeIfAbsent(id, key -> new Device(key, app.appKey, session.utdid));
        return new JSONObject(Map.of("code", "SUCCESS", "deviceId", id));
    }

    private JSONObject toggle(Session session, JSONObject request) {
        Device device = deviceOf(String.valueOf(session.appKey), session.utdid);
        if (device == null) {
            return refusal("DEVICE_NOT_REGISTERED", "register the device first");
        }
        device.channelOn = request.optBoolean("enable");
        return new JSONObject(Map.of("code", "SUCCESS"));
    }

    // ---- HTTPS API

    private void handleHttp(HttpExchange exchange) throws IOException {
        Map<String, String> params = new TreeMap<>();
        for (String pair : StubHttpsServer.body(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String path = exchange.getRequestURI().getPath();
        App app = apps.get(params.get("AppKey"));
        if (!"POST".equals(exchange.getRequestMethod()) || !Set.of("/push-status", "/push-switch", "/active").contains(path)) {
            answer(exchange, 404, refusal("NOT_FOUND", path));
            return;
        }
        if (app == null) {
            answer(exchange, 400, refusal("APP_KEY_INVALID", "unknown app key"));
            return;
        }
        String signature = params.remove("Signature");
        if (signature == null || !signature.equals(sign(app.appSecret, params))) {
            answer(exchange, 401, refusal("SIGN_INVALID", "signature does not match"));
            return;
        }
        Device device = devices.get(String.valueOf(params.get("DeviceId")));
        if (device == null || !device.appKey.equals(app.appKey)) {
            answer(exchange, 404, refusal("DEVICE_NOT_FOUND", "no such device of this app"));
            return;
        }
        String type = String.valueOf(params.get("VipRequestType"));
        if (path.equals("/push-status") && type.equals("1205")) {
            answer(exchange, 200, success(device.pushOn() ? "on" : "off"));
        } else if (path.equals("/push-switch") && (type.equals("1204") || type.equals("1203"))) {
            if (!app.vip) {
                answer(exchange, 403, refusal("VIP_NOT_OPENED", "VIP push is not opened for this app"));
                return;
            }
            device.vipOn = type.equals("1204") && "true".equals(params.get("enable"));
            answer(exchange, 200, success("success"));
        } else if (path.equals("/active") && type.equals("1208")) {
            device.appStarts.merge(LocalDate.now(), 1, Integer::sum);
            answer(exchange, 200, success("success"));
        } else {
            answer(exchange, 400, refusal("BAD_REQUEST_TYPE", type + " on " + path));
        }
    }

    private static String sign(String secret, Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject success(String data) {
        return new JSONObject(Map.of("success", true, "data", data));
    }

    /** Refusals get "success": false. */
    private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
        Map<String, Object> fields = new HashMap<>(Map.of("success", false));
        for (java.util.Iterator<String> keys = body.keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.put(key, body.opt(key));
        }
        StubHttpsServer.respond(exchange, status, "application/json", new JSONObject(fields).toString());
    }
}
