// Stand-in for the content service (api.content-service.example). GET /v1/content/manifest?sinceRevision=N answers
// the current manifest (JSON, as the app's serializers read it) when its revision is newer than N, and 204 No Content
// when the client already has that revision. The current manifest starts as stubs/data/content/manifest.json and can be
// replaced with publish(), as the service's editors would. A missing or non-numeric sinceRevision is 400, any other
// path 404, any other method 405.
package stubs.content;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.StubHttpsServer;

public final class ContentService implements HttpHandler {
    public static final String HOST = "api.content-service.example";
    private static final Pattern REVISION = Pattern.compile("\"revision\"\\s*:\\s*(\\d+)");
    private static final Pattern SINCE = Pattern.compile("(?:^|&)sinceRevision=(-?\\d{1,9})(?:&|$)");

    private volatile String manifest;
    private final List<Integer> asked = new CopyOnWriteArrayList<>();

    public ContentService(String manifest) {
        publish(manifest);
    }

    /** Serves stubs/data/content/manifest.json as the content service on the shared stand-in server. */
    public static ContentService start() throws IOException {
        File data = new File(System.getProperty("stubs.dir", "stubs"), "data/content/manifest.json");
        ContentService service = new ContentService(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
        StubHttpsServer.start().host(HOST, service);
        return service;
    }

    /** Makes this manifest the current one; its revision is read from its top-level "revision". */
    public void publish(String json) {
        revisionOf(json);
        manifest = json;
    }

    /** The sinceRevision values of the manifest requests so far, in order. */
    public List<Integer> asked() {
        return asked;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            StubHttpsServer.respond(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        if (!"/v1/content/manifest".equals(exchange.getRequestURI().getPath())) {
            StubHttpsServer.respond(exchange, 404, "text/plain", "not found");
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        Matcher since = SINCE.matcher(query == null ? "" : query);
        if (!since.find()) {
            StubHttpsServer.respond(exchange, 400, "text/plain", "sinceRevision is required");
            return;
        }
        int sinceRevision = Integer.parseInt(since.group(1));
        asked.add(sinceRevision);
        String current = manifest;
        if (sinceRevision >= revisionOf(current)) {
            StubHttpsServer.respond(exchange, 204, null, new byte[0]);
        } else {
            StubHttpsServer.respond(exchange, 200, "application/json; charset=utf-8", current);
        }
    }

    private static int revisionOf(String json) {
        Matcher matcher = REVISION.matcher(json);
        if (!matcher.find()) {
            throw new IllegalArgumentException("manifest without revision");
        }
        return Integer.parseInt(matcher.group(1));
    }
}
