/*
 * Stand-in for the app's backend API server (the `api/...` paths of app.net.api), which is not available
 * here: a plain HTTP server on 127.0.0.1 that answers from the request and its own in-memory state.
 * Each area of the app registers its paths in its own route class.
 */
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One request: its path (without the leading slash), its query and form parameters, and its raw body. */
    public static class Request {
        public String path;
        public Map<String, String> params = new HashMap<>();
        public byte[] body;
        public String contentType;

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }
    }

    /** Answers one path: a String is sent as JSON text (an HTML page as HTML), a byte[] as a file. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    /** State shared by the routes (users, counters...), keyed as each route likes. */
    public final Map<String, Object> state = new ConcurrentHashMap<>();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) with every area's routes. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer backend = new BackendServer(http);
        CoreRoutes.register(backend);
        HomeRoutes.register(backend);
        DetailRoutes.register(backend);
        GamesRoutes.register(backend);
        RoomsRoutes.register(backend);
        AccountRoutes.register(backend);
        EarnRoutes.register(backend);
        AdsRoutes.register(backend);
        http.createContext("/", backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return backend;
    }

    /** The base URL the app's host settings take, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered for a path, or null: a route class registered later may hand a shared path on to it. */
    public Route route(String path) {
        return routes.get(path);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        request.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        request.body = readAll(exchange.getRequestBody());
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        if (request.contentType != null && request.contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        Route route = routes.get(request.path);
        if (route == null && request.path.lastIndexOf('/') > 0) {
            // a path ending in a value ({id}) is routed by the path before it
            route = routes.get(request.path.substring(0, request.path.lastIndexOf('/')));
        }
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object answer = route == null ? null : route.answer(request);
            if (answer == null) {
                status = 404;
                out = ("{\"status\":0,\"msg\":\"no such path: " + request.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = answer.toString().getBytes(StandardCharsets.UTF_8);
                type = answer.toString().startsWith("<html") ? "text/html; charset=utf-8" : type;
            }
        } catch (Exception e) {
            status = 500;
            out = ("{\"status\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            // a HEAD answer tells the body's length without sending it, as downloaders ask before fetching
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(out.length));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
