/*
 * Stand-in for the account and pay SDK's own backend (com.normevo, base URL http://dot.sdk.example/),
 * which is not available here: a plain HTTP server on 127.0.0.1 answering the paths of
 * com.normevo.sdk.net.MainApi in the SDK's {status, msg, result} envelope, from the request's common
 * headers and body and its own in-memory state. Sign-in and pay are not served: every user it knows
 * is a visitor.
 */
package standin.sdk;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SdkServer {
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Users by device id, each a visitor. */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    /** Side accounts by device id. */
    private final Map<String, List<Map<String, Object>>> sideAccounts = new HashMap<>();
    /** Task events submitted, by device and event: their counts added up. */
    private final Map<String, Integer> taskCounts = new HashMap<>();
    /** The customer-service contacts the server lists: type (qq, weixin, phone) and value. */
    public final List<Map<String, String>> contacts = new ArrayList<>();

    private SdkServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static SdkServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        SdkServer sdk = new SdkServer(http);
        http.createContext("/", sdk::handle);
        http.start();
        return sdk;
    }

    /** The base URL for the SDK's host setting, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized Object answer(String path, String device, String channel, JsonObject body) {
        Map<String, Object> user = users.get(device);
        switch (path) {
            case "api/sdk/start": {
                if (user == null) {
                    user = new HashMap<>();
                    long id = ids.incrementAndGet();
                    user.put("id", id);
                    user.put("username", "visitor" + id);
                    user.put("isVisitor", true);
                    user.put("session", "");
                    users.put(device, user);
                }
                Map<String, Object> start = new HashMap<>();
                start.put("user", user);
                start.put("channelName", channel);
                start.put("channelTitle", channel);
                return start;
            }
            case "api/sdk/user":
                return user;
            case "api/sdk/task/submit": {
                String key = device + "|" + body.get("event").getAsString();
                taskCounts.merge(key, body.get("count").getAsInt(), Integer::sum);
                Map<String, Object> task = new HashMap<>();
                task.put("event", body.get("event").getAsString());
                task.put("count", taskCounts.get(key));
                return task;
            }
            case "api/sdk/user/accounts":
                return user == null ? null : sideAccounts.computeIfAbsent(device, d -> new ArrayList<>());
            case "api/sdk/user/accounts/add": {
                if (user == null) {
                    return null;
                }
                Map<String, Object> account = new HashMap<>();
                account.put("id", ids.incrementAndGet());
                account.put("title", body.get("title").getAsString());
                sideAccounts.computeIfAbsent(device, d -> new ArrayList<>()).add(account);
                return account;
            }
            case "api/sdk/user/accounts/login": {
                long id = body.get("id").getAsLong();
                for (Map<String, Object> account : sideAccounts.getOrDefault(device, new ArrayList<>())) {
                    if (((Long) account.get("id")) == id) {
                        Map<String, Object> login = new HashMap<>();
                        login.put("session", "side-" + id + "-" + Long.toHexString(System.nanoTime()));
                        return login;
                    }
                }
                return null;
            }
            case "api/sdk/customer-service": {
                Map<String, Object> service = new HashMap<>();
                service.put("list", contacts);
                return service;
            }
            default:
                return null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String device = String.valueOf(exchange.getRequestHeaders().getFirst("device"));
        String channel = exchange.getRequestHeaders().getFirst("channel");
        byte[] in = readAll(exchange.getRequestBody());
        JsonObject body = new JsonObject();
        String text = new String(in, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            body = new JsonParser().parse(text).getAsJsonObject();
        }
        Map<String, Object> envelope = new HashMap<>();
        Object result;
        try {
            result = answer(path, device, channel, body);
        } catch (RuntimeException e) {
            result = null;
        }
        envelope.put("status", result == null ? 1 : 0);
        envelope.put("msg", result == null ? "unknown user or request: " + path : "ok");
        envelope.put("result", result);
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream response = exchange.getResponseBody()) {
            response.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        return bytes.toByteArray();
    }
}
