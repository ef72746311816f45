// Stands in for the game's own server (VIP-store catalogue, unique id, profile sync, account deletion): a local HTTP server answering from data files.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET or POST /name answers data/name.json, with ${base} replaced by this server's address and
 * ${uuid} by a fresh id; /files/name answers data/files/name as it is. Anything else is 404.
 * Port from -Dgame.server.port (0 = any free port), data folder from -Dgame.server.data.
 */
public final class GameServerStub {
    public final HttpServer server;
    public final String baseUrl;
    public final Path dataDir;
    // "METHOD /path body" of every request, for tests.
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public GameServerStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server and points the game at it through the game.server property. */
    public static GameServerStub start() throws IOException {
        GameServerStub stub = new GameServerStub(Integer.getInteger("game.server.port", 0),
                Paths.get(System.getProperty("game.server.data", "stubs/server/data")));
        stub.server.start();
        System.setProperty("game.server", stub.baseUrl);
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toString(StandardCharsets.UTF_8);
        }
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        byte[] answer = null;
        int status = 200;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/files/") && !path.contains("..")) {
            Path file = dataDir.resolve("files").resolve(path.substring(7));
            if (Files.isRegularFile(file)) {
                answer = Files.readAllBytes(file);
                type = "application/octet-stream";
            }
        } else if (path.matches("/[A-Za-z0-9_]+")) {
            Path file = dataDir.resolve(path.substring(1) + ".json");
            if (Files.isRegularFile(file)) {
                answer = Files.readString(file).replace("${base}", baseUrl)
                        .replace("${uuid}", UUID.randomUUID().toString()).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (answer == null) {
            status = 404;
            answer = "{\"status\":false,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
