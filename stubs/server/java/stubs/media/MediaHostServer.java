// Stand-in for the media host (media.content-host.example) that serves the content manifest's asset files: GET or
// HEAD of /<name> answers the file of that name from stubs/data/media/ with its length and its content type
// (by extension); any other name is 404 and any other method 405. It counts the GETs per path.
package stubs.media;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import stubs.StubHttpsServer;

public final class MediaHostServer implements HttpHandler {
    public static final String HOST = "media.content-host.example";

    private final File directory;
    private final Map<String, AtomicInteger> gets = new ConcurrentHashMap<>();

    public MediaHostServer(File directory) {
        this.directory = directory;
    }

    /** Serves stubs/data/media/ as the media host on the shared stand-in server. */
    public static MediaHostServer start() {
        MediaHostServer server = new MediaHostServer(new File(System.getProperty("stubs.dir", "stubs"), "data/media"));
        StubHttpsServer.start().host(HOST, server);
        return server;
    }

    /** How many GETs asked for this path. */
    public int gets(String path) {
        AtomicInteger count = gets.get(path);
        return count == null ? 0 : count.get();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(method) && !"HEAD".equals(method)) {
            StubHttpsServer.respond(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        if ("GET".equals(method)) {
            gets.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        }
        String name = path.startsWith("/") ? path.substring(1) : path;
        File file = new File(directory, name);
        if (name.isEmpty() || name.contains("/") || name.contains("\\") || !file.isFile()) {
            StubHttpsServer.respond(exchange, 404, "text/plain", "no such file: " + path);
            return;
        }
        StubHttpsServer.respond(exchange, 200, contentType(name), Files.readAllBytes(file.toPath()));
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }
}
