/*
 * Stand-in for the online rooms' socket.io server (a server that is not available here): a plain
 * socket.io endpoint on 127.0.0.1 over HTTP long-polling (Engine.IO protocol 3, no transport upgrade).
 * Each client names its room and itself in the request headers the app sets (roomId, type, gameid,
 * unionid, logo, username). The server keeps the members of each room, sends every member the room's
 * "userlist" when someone joins ("join") or leaves, and hands a member's "sendkey" and "sendpoi" payloads
 * to the other members of the room as "command".
 */
package standin.rooms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class RoomServer {

    /** One connected client: who it is, its room, and the packets waiting for its next poll. */
    public static class Member {
        public String sid;
        public String roomId;
        public String type;
        public String gameId;
        public String unionId;
        public String logo;
        public String userName;
        final LinkedBlockingQueue<String> outbox = new LinkedBlockingQueue<>();
    }

    public final Map<String, Member> members = new ConcurrentHashMap<>();
    private final HttpServer server;

    private RoomServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a room server on 127.0.0.1 (port 0 picks a free one). */
    public static RoomServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RoomServer rooms = new RoomServer(http);
        http.createContext("/socket.io/", rooms::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return rooms;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The members of a room, in the order they came. */
    public List<Member> room(String roomId) {
        List<Member> list = new ArrayList<>();
        for (Member member : members.values()) {
            if (roomId.equals(member.roomId)) {
                list.add(member);
            }
        }
        return list;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String sid = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("sid=")) {
                sid = pair.substring(4);
            }
        }
        String answer;
        if (sid == null) {
            answer = open(exchange);
        } else {
            Member member = members.get(sid);
            if (member == null) {
                answer = packet("1");
            } else if ("POST".equals(exchange.getRequestMethod())) {
                receive(member, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                answer = "ok";
            } else {
                answer = poll(member);
            }
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(out);
        }
    }

    private String open(HttpExchange exchange) {
        Member member = new Member();
        member.sid = UUID.randomUUID().toString().replace("-", "");
        member.roomId = header(exchange, "roomId");
        member.type = header(exchange, "type");
        member.gameId = header(exchange, "gameid");
        member.unionId = header(exchange, "unionid");
        member.logo = header(exchange, "logo");
        member.userName = header(exchange, "username");
        members.put(member.sid, member);
        member.outbox.add("40");
        return packet("0{\"sid\":\"" + member.sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
    }

    private String poll(Member member) {
        StringBuilder payload = new StringBuilder();
        try {
            String first = member.outbox.poll(10, TimeUnit.SECONDS);
            payload.append(packet(first == null ? "6" : first));
            String next;
            while ((next = member.outbox.poll()) != null) {
                payload.append(packet(next));
            }
        } catch (InterruptedException e) {
            payload.append(packet("6"));
        }
        return payload.toString();
    }

    /** A payload is "length:packet" repeated; a packet is an Engine.IO type digit and its data. */
    private void receive(Member member, String payload) {
        int at = 0;
        while (at < payload.length()) {
            int colon = payload.indexOf(':', at);
            int length = Integer.parseInt(payload.substring(at, colon));
            String packet = payload.substring(colon + 1, colon + 1 + length);
            at = colon + 1 + length;
            if (packet.equals("2")) {
                member.outbox.add("3");
            } else if (packet.equals("1") || packet.equals("41")) {
                members.remove(member.sid);
                sendUserList(member.roomId);
            } else if (packet.startsWith("42")) {
                event(member, packet.substring(2));
            }
        }
    }

    /** A socket.io event: a JSON array of the event name and its arguments. */
    private void event(Member member, String array) {
        int comma = array.indexOf(',');
        String name = comma < 0 ? array.substring(2, array.length() - 2) : array.substring(2, comma - 1);
        String args = comma < 0 ? "" : array.substring(comma, array.length() - 1);
        if (name.equals("join")) {
            sendUserList(member.roomId);
        } else if (name.equals("sendkey") || name.equals("sendpoi")) {
            for (Member other : room(member.roomId)) {
                if (other != member) {
                    other.outbox.add("42[\"command\"" + args + "]");
                }
            }
        }
    }

    private void sendUserList(String roomId) {
        StringBuilder list = new StringBuilder("[");
        List<Member> room = room(roomId);
        for (Member member : room) {
            if (list.length() > 1) {
                list.append(',');
            }
            list.append("{\"unionid\":").append(quote(member.unionId))
                    .append(",\"username\":").append(quote(member.userName))
                    .append(",\"logo\":").append(quote(member.logo))
                    .append(",\"type\":").append(quote(member.type)).append('}');
        }
        list.append(']');
        for (Member member : room) {
            member.outbox.add("42[\"userlist\"," + quote(list.toString()) + "]");
        }
    }

    private static String packet(String packet) {
        return packet.length() + ":" + packet;
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : (text == null ? "" : text).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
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
