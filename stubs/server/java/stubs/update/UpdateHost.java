// Stand-in for the update host, the official site www.app-vendor.example: serves the update manifest
// download/android/current.json (from stubs/data/update/current.json) and its detached Ed25519 signature
// download/android/current.sig (64 raw bytes), signed at start with Tink using the private key in
// stubs/data/update/signing-key.txt (a raw 32-byte seed, base64), whose public half the app trusts
// (app.update.UpdateChecker.PUBLIC_KEY / KEY_ID).
package stubs.update;

import com.google.crypto.tink.subtle.Ed25519Sign;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Base64;
import stubs.StubHttpsServer;

public final class UpdateHost implements HttpHandler {
    public static final String HOST = "www.app-vendor.example";

    private final Ed25519Sign signer;
    private volatile byte[] manifest;
    private volatile byte[] signature;

    private UpdateHost() throws IOException, GeneralSecurityException {
        Path data = Path.of(System.getProperty("stubs.dir", "stubs"), "data", "update");
        signer = new Ed25519Sign(Base64.getDecoder().decode(Files.readString(data.resolve("signing-key.txt")).trim()));
        publish(Files.readAllBytes(data.resolve("current.json")));
    }

    /** Starts the HTTPS stand-in server (if not running) and serves the update host on it with the data file. */
    public static UpdateHost start() {
        try {
            UpdateHost host = new UpdateHost();
            StubHttpsServer.start().host(HOST, host);
            return host;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("update host did not start", e);
        }
    }

    /** Publishes a manifest: serves it, and its signature, from now on. */
    public void publish(byte[] manifest) throws GeneralSecurityException {
        this.signature = signer.sign(manifest);
        this.manifest = manifest;
    }

    /** Serves other manifest bytes under the signature of the published manifest (a manifest altered after signing). */
    public void alter(byte[] manifest) {
        this.manifest = manifest;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubHttpsServer.respond(exchange, 405, "text/plain", "GET only");
        } else if (path.equals("/download/android/current.json")) {
            StubHttpsServer.respond(exchange, 200, "application/json", manifest);
        } else if (path.equals("/download/android/current.sig")) {
            StubHttpsServer.respond(exchange, 200, "application/octet-stream", signature);
        } else {
            StubHttpsServer.respond(exchange, 404, "text/plain", "not found: " + path);
        }
    }
}
