// Stand-in for the app's installation and device backend, https://service.example/ (app.device.registration.DeviceApi).
// It keeps the installations (id -> EC P-256 public key) and their push devices, and checks every request's
// X-Installation-* headers: the installation id, a timestamp within five minutes, a nonce not seen before, and an
// ECDSA P-256 / SHA-256 signature, by the installation's key, over the six lines ACME-INSTALLATION-V2, timestamp,
// nonce, method, path and the hex SHA-256 of the body. Answers: POST v1/installations -> 201 {"installationId"};
// POST v1/devices -> 204; DELETE v1/devices/{installationId} -> 204 (also when no device is kept); a request it
// refuses -> 400 (malformed), 401 (bad signature or headers) or 404 (unknown installation).
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import stubs.StubHttpsServer;

public final class DeviceBackend implements HttpHandler {
    public static final String HOST = "service.example";
    private static final long WINDOW_SECONDS = 300;

    /** A push device as the backend keeps it for an installation. */
    public static final class Device {
        public final String token;
        public final boolean enabled;

        Device(String token, boolean enabled) {
            this.token = token;
            this.enabled = enabled;
        }
    }

    /** A refusal: the status and a reason for the body. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String reason) {
            super(reason);
            this.status = status;
        }
    }

    private final Map<String, PublicKey> installations = new ConcurrentHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Set<String> nonces = ConcurrentHashMap.newKeySet();
    private final List<String> accepted = Collections.synchronizedList(new ArrayList<>());

    /** Starts the HTTPS stand-in server (if not running) and serves a new, empty backend on it. */
    public static DeviceBackend start() {
        DeviceBackend backend = new DeviceBackend();
        StubHttpsServer.start().host(HOST, backend);
        return backend;
    }

    public boolean knows(String installationId) {
        return installations.containsKey(installationId);
    }

    public Device device(String installationId) {
        return devices.get(installationId);
    }

    /** The requests accepted so far, as "METHOD path". */
    public List<String> accepted() {
        synchronized (accepted) {
            return new ArrayList<>(accepted);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        try {
            if (method.equals("POST") && path.equals("/v1/installations")) {
                String id = createInstallation(exchange, body);
                accepted.add(method + " " + path);
                StubHttpsServer.respond(exchange, 201, "application/json", "{\"installationId\":\"" + id + "\"}");
            } else if (method.equals("POST") && path.equals("/v1/devices")) {
                registerDevice(exchange, body);
                accepted.add(method + " " + path);
                StubHttpsServer.respond(exchange, 204, null, new byte[0]);
            } else if (method.equals("DELETE") && path.startsWith("/v1/devices/")) {
                String id = path.substring("/v1/devices/".length());
                String caller = verify(exchange, "DELETE", path, body, null);
                if (!caller.equals(id)) {
                    throw new Refusal(401, "the path names another installation");
                }
                devices.remove(id);
                accepted.add(method + " " + path);
                StubHttpsServer.respond(exchange, 204, null, new byte[0]);
            } else {
                StubHttpsServer.respond(exchange, 404, "text/plain", "no route: " + method + " " + path);
            }
        } catch (Refusal refusal) {
            StubHttpsServer.respond(exchange, refusal.status, "text/plain", refusal.getMessage());
        }
    }

    private String createInstallation(HttpExchange exchange, byte[] body) throws Refusal {
        JsonObject json = parse(body);
        String id = text(json, "installationId");
        byte[] spki;
        PublicKey key;
        try {
            spki = Base64.getDecoder().decode(text(json, "publicKey"));
            key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(spki));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new Refusal(400, "publicKey is not an EC public key");
        }
        if (!(key instanceof ECPublicKey) || ((ECPublicKey) key).getParams().getCurve().getField().getFieldSize() != 256) {
            throw new Refusal(400, "publicKey is not a P-256 key");
        }
        if (!id.equals(base64Url(sha256(spki)))) {
            throw new Refusal(400, "installationId is not the hash of publicKey");
        }
        // The first call proves possession of the key it registers: it is signed by that key.
        verify(exchange, "POST", "/v1/installations", body, key);
        installations.put(id, key);
        return id;
    }

    private void registerDevice(HttpExchange exchange, byte[] body) throws Refusal {
        String caller = verify(exchange, "POST", "/v1/devices", body, null);
        JsonObject json = parse(body);
        if (!caller.equals(text(json, "installationId"))) {
            throw new Refusal(401, "the body names another installation");
        }
        String token = text(json, "deviceToken");
        if (!token.matches("^[A-Za-z0-9._~:-]{1,256}$")) {
            throw new Refusal(400, "deviceToken is malformed");
        }
        JsonElement enabled = json.get("enabled");
        if (!(enabled instanceof JsonPrimitive) || ((JsonPrimitive) enabled).isString() || JsonElementKt.getBooleanOrNull((JsonPrimitive) enabled) == null) {
            throw new Refusal(400, "enabled is missing");
        }
        devices.put(caller, new Device(token, JsonElementKt.getBoolean((JsonPrimitive) enabled)));
    }

    /**
     * Checks the four X-Installation-* headers against key (or, when null, the key registered for the
     * installation they name) and returns the installation id.
     */
    private String verify(HttpExchange exchange, String method, String path, byte[] body, PublicKey key) throws Refusal {
        String id = exchange.getRequestHeaders().getFirst("X-Installation-ID");
        String timestamp = exchange.getRequestHeaders().getFirst("X-Installation-Timestamp");
        String nonce = exchange.getRequestHeaders().getFirst("X-Installation-Nonce");
        String signature = exchange.getRequestHeaders().getFirst("X-Installation-Signature");
        if (id == null || timestamp == null || nonce == null || signature == null) {
            throw new Refusal(401, "X-Installation-* headers missing");
        }
        if (key == null) {
            key = installations.get(id);
            if (key == null) {
                throw new Refusal(404, "unknown installation");
            }
        }
        if (!timestamp.matches("^(0|[1-9]\\d{0,10})$") || Math.abs(Instant.now().getEpochSecond() - Long.parseLong(timestamp)) > WINDOW_SECONDS) {
            throw new Refusal(401, "timestamp outside the window");
        }
        if (!nonce.matches("^[A-Za-z0-9_-]{22}$")) {
            throw new Refusal(401, "malformed nonce");
        }
        String payload = String.join("\n", "ACME-INSTALLATION-V2", timestamp, nonce, method, path, hex(sha256(body)));
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payload.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(Base64.getUrlDecoder().decode(signature))) {
                throw new Refusal(401, "bad signature");
            }
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new Refusal(401, "bad signature");
        }
        if (!nonces.add(nonce)) {
            throw new Refusal(401, "nonce replayed");
        }
        return id;
    }

    private static JsonObject parse(byte[] body) throws Refusal {
        try {
            JsonElement element = Json.Default.parseToJsonElement(new String(body, StandardCharsets.UTF_8));
            if (element instanceof JsonObject) {
                return (JsonObject) element;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new Refusal(400, "the body is not a JSON object");
    }

    private static String text(JsonObject json, String name) throws Refusal {
        JsonElement value = json.get(name);
        if (!(value instanceof JsonPrimitive) || !((JsonPrimitive) value).isString()) {
            throw new Refusal(400, name + " is missing");
        }
        return ((JsonPrimitive) value).getContent();
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    private static String hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : data) {
            out.append(String.format("%02x", b & 0xff));
        }
        return out.toString();
    }
}
