/*
 * Stand-in for the app's back ends (placeholder hosts that can't be reached here): a plain HTTP
 * server on this machine that answers every request from a data folder. The request's path picks
 * the file: <data>/<host>/<path>.json where the original host (header X-Backend-Host, sent by the
 * OkGo stand-in when the system property backend.url points the app here) has its own answer,
 * else <data>/<path>.json. A missing file is a 404. Requests are counted by path so a run can
 * tell what the app asked for. A PUT that does not come through OkGo (an upload, as the OSS SDK
 * sends one to the endpoint the test data names) is stored under its path in the data folder and
 * answered with 200.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    private final File data;
    private final HttpServer server;
    /** "METHOD /path" of every request, in arrival order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The body of the last request to each "METHOD /path" other than an upload. */
    public final Map<String, String> bodies = new ConcurrentHashMap<>();

    public BackendServer(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The address to give the app as the system property backend.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        // the whole path, also one that starts with "//" (which getPath() would read as a host)
        String path = java.net.URI.create("http://backend" + exchange.getRequestURI().getRawSchemeSpecificPart().split("\\?")[0]).getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        if ("PUT".equals(exchange.getRequestMethod()) && exchange.getRequestHeaders().getFirst("X-Backend-Host") == null) {
            File upload = new File(data, path);
            upload.getParentFile().mkdirs();
            Files.copy(exchange.getRequestBody(), upload.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        bodies.put(exchange.getRequestMethod() + " " + path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String host = exchange.getRequestHeaders().getFirst("X-Backend-Host");
        File file = host == null ? null : new File(data, host + path + ".json");
        if (file == null || !file.isFile()) {
            file = new File(data, path + ".json");
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
