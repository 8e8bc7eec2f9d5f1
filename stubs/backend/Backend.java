package backend;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the platform's REST server (a whole multi-service backend that can't be had here).
 * An HTTP server on 127.0.0.1 that answers each request from the answers its caller supplies, keyed by
 * method and path (a WebSocket upgrade gets its answer as a message), records every request it receives,
 * and answers 404 to a request nobody supplied.
 */
public class Backend {

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    public Backend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                String target = recorded.getPath();
                int q = target.indexOf('?');
                String path = q < 0 ? target : target.substring(0, q);
                String query = q < 0 ? null : target.substring(q + 1);
                requests.add(new Request(recorded.getMethod(), path, query, recorded.getBody().readUtf8()));
                String body = answers.get(recorded.getMethod() + " " + path);
                if (body == null) {
                    return new MockResponse().setResponseCode(404);
                }
                if ("websocket".equalsIgnoreCase(recorded.getHeader("Upgrade"))) {
                    // A WebSocket at this path: the answer is sent as one text message once it opens.
                    return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                        @Override
                        public void onOpen(WebSocket webSocket, Response response) {
                            webSocket.send(body.replace("${backend}", url()));
                        }
                    });
                }
                return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                        .setBody(body.replace("${backend}", url()));
            }
        });
    }

    public Backend start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** The server's base address, ending in "/"; "${backend}" in an answer is replaced by it. */
    public String url() {
        return server.url("/").toString();
    }

    /** Answers method + path (e.g. "GET", "/docker/..."), whatever the query, with this JSON. */
    public Backend answer(String method, String path, String json) {
        answers.put(method + " " + (path.startsWith("/") ? path : "/" + path), json);
        return this;
    }

    /**
     * Loads the answers of a data folder: each file is named after the method and the path, with "__" for
     * each "/" and ".json" at the end, e.g. "GET__docker__auth__publicKey.json".
     */
    public Backend load(File folder) throws IOException {
        File[] files = folder.listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName().substring(0, file.getName().length() - ".json".length());
            int split = name.indexOf("__");
            answer(name.substring(0, split), name.substring(split).replace("__", "/"),
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        }
        return this;
    }

    /** Every request received so far, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received so far for this method and path. */
    public List<Request> requests(String method, String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests) {
            if (request.method.equals(method) && request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    /** Forgets every answer and every recorded request. */
    public void reset() {
        answers.clear();
        requests.clear();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
