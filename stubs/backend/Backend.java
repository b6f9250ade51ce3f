/*
 * Stand-in backend (not the app's real server): a small HTTP server on 127.0.0.1 built on the
 * JDK's com.sun.net.httpserver, with an in-memory Store and JSON through Gson. It answers the
 * paths of internet/ApiService in the code/msg/result envelope the beans read
 * ({"statusCode":200,"msg":"...","result":...,"total":n}). Endpoints are added by the files
 * that EndpointFiles lists (see there). Start it with main() (port as the first argument, 0 = any free
 * port) or, from tests, with Backend.shared(), which also points the app at it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Backend {

    /** The system property ApiService reads for its base URL ("http://127.0.0.1:port/"). */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    /** Set once shared() has a backend answering at app.baseUrl. */
    private static final String STARTED_PROPERTY = "app.baseUrl.backend";

    /** What an endpoint does with one request: its return value is sent as JSON (or a Reply). */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a handler to answer with an error envelope: statusCode and msg, and that HTTP code. */
    public static class Failure extends RuntimeException {
        public final int httpCode;
        public final int statusCode;

        public Failure(int httpCode, int statusCode, String msg) {
            super(msg);
            this.httpCode = httpCode;
            this.statusCode = statusCode;
        }
    }

    /** A raw answer (bytes and content type), for uploaded files and pages. */
    public static class Reply {
        public final int httpCode;
        public final String contentType;
        public final byte[] body;

        public Reply(int httpCode, String contentType, byte[] body) {
            this.httpCode = httpCode;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Handler> prefixHandlers = new ArrayList<>();
    private final List<String> prefixes = new ArrayList<>();
    private HttpServer server;
    private final List<Runnable> whenStarted = new ArrayList<>();

    /** Builds a backend with every endpoint file's paths registered (not yet listening). */
    public Backend() {
        EndpointFiles.registerAll(this);
    }

    /**
     * Adds an endpoint. The path is ApiService's path with or without its leading "/", matched
     * without regard to case (the server routes that way); GET and POST both reach it.
     */
    public Backend on(String path, Handler handler) {
        routes.put(key(path), handler);
        return this;
    }

    /** Adds a handler for every path starting with prefix (e.g. served files). */
    public synchronized Backend onPrefix(String prefix, Handler handler) {
        prefixes.add(key(prefix));
        prefixHandlers.add(handler);
        return this;
    }

    /** Runs a task once the backend listens, when url() (with the port) is known. */
    public void whenStarted(Runnable task) {
        whenStarted.add(task);
    }

    public boolean handles(String path) {
        return routes.containsKey(key(path));
    }

    private static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.toLowerCase(Locale.ROOT);
    }

    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        whenStarted.forEach(Runnable::run);
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange, this);
            Object result;
            try {
                Handler handler = find(request.path);
                if (handler == null) {
                    System.err.println("stand-in backend: no endpoint for " + request.method + " " + request.path);
                    throw new Failure(404, 404, "no endpoint " + request.path);
                }
                result = handler.handle(request);
            } catch (Failure f) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("statusCode", f.statusCode);
                body.put("msg", f.getMessage());
                body.put("result", null);
                result = new Reply(f.httpCode, "application/json; charset=utf-8",
                        GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            Reply reply = result instanceof Reply ? (Reply) result
                    : new Reply(200, "application/json; charset=utf-8",
                    GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.httpCode, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            byte[] body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private synchronized Handler find(String path) {
        String k = key(path);
        Handler h = routes.get(k);
        if (h != null) {
            return h;
        }
        for (int i = 0; i < prefixes.size(); i++) {
            if (k.startsWith(prefixes.get(i))) {
                return prefixHandlers.get(i);
            }
        }
        return null;
    }

    // ---- envelopes the beans read ----

    /** {"statusCode":200,"msg":"成功","result":result,"total":n} (n = list size for a list). */
    public static Map<String, Object> ok(Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", 200);
        body.put("msg", "成功");
        body.put("result", result);
        body.put("total", result instanceof List ? ((List<?>) result).size() : 0);
        return body;
    }

    /** One page of rows, with total = every row before paging. Page numbers start at 1. */
    public static Map<String, Object> page(List<?> rows, Request request) {
        int size = request.intParam(20, "PageSize", "Pagesize", "limit");
        int page = request.intParam(1, "Page", "pageIndex");
        int from = Math.max(0, (page - 1) * size);
        List<Object> slice = new ArrayList<>();
        for (int i = from; i < rows.size() && i < from + size; i++) {
            slice.add(rows.get(i));
        }
        Map<String, Object> body = ok(slice);
        body.put("total", rows.size());
        return body;
    }

    /** A refusal: HTTP 400 with the error envelope {"statusCode":400,"msg":msg}. */
    public static Failure refuse(String msg) {
        return new Failure(400, 400, msg);
    }

    // ---- one backend per JVM for tests ----

    /**
     * Starts one backend for this JVM (or finds the one already running, also when asked from
     * another class loader, e.g. Robolectric's) and points the app at it through app.baseUrl.
     * With app.baseUrl already given (e.g. -Dapp.baseUrl=http://127.0.0.1:18888/ on the test
     * JVM) it starts the backend on that port, or on any free port if another JVM holds it; else on
     * any free port, setting app.baseUrl. Call it before the app's network classes load (@BeforeClass):
     * ApiService reads app.baseUrl once. Returns the base URL.
     */
    public static String shared() {
        synchronized (System.getProperties()) {
            String url = System.getProperty(BASE_URL_PROPERTY);
            if (url != null && System.getProperty(STARTED_PROPERTY) != null) {
                return url;
            }
            try {
                if (url == null) {
                    url = new Backend().start(0).url();
                    System.setProperty(BASE_URL_PROPERTY, url);
                } else {
                    URI uri = URI.create(url);
                    if (!answers(uri.getPort())) {
                        new Backend().start(uri.getPort());
                    } else {
                        // another JVM's backend has that port: this JVM gets its own
                        url = new Backend().start(0).url();
                        System.setProperty(BASE_URL_PROPERTY, url);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(STARTED_PROPERTY, "true");
            return url;
        }
    }

    private static boolean answers(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Start command: java -cp ... backend.Backend [port]; runs until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
        Backend backend = new Backend().start(port);
        System.out.println("stand-in backend listening on " + backend.url());
        Thread.currentThread().join();
    }
}
