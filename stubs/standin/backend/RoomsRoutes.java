/*
 * Stand-in backend: the api/... paths of the app's rooms area (see BackendServer). It keeps the online
 * rooms (host, game, password, started flag, joined players) in the server's state:
 * api/roomlist/{n} lists a game's open rooms by page, picks a random one (type=random) or shows one room
 * (roomid); api/createroom opens a room for its host; api/joinroom adds a player when the password
 * matches, or takes one out (type=invalid); api/roomtype closes a room (invalid), starts it (isstart) or
 * sets its password.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class RoomsRoutes {

    /** state keys: the ports of the socket.io room server and the n2n supernode on 127.0.0.1 (Integer), which the config serves (CoreRoutes). */
    static final String ROOM_SERVER_PORT = "rooms.serverPort";
    static final String SUPERNODE_PORT = "rooms.supernodePort";
    /** Rooms open at once on a page of the room list. */
    static final int PAGE_SIZE = 10;
    /** Players a room holds, its host included. */
    static final int SEATS = 2;

    static final class Room {
        String roomId;
        String gameId;
        String hostUnionId;
        String hostName;
        String logo;
        String ipAddress;
        String password = "";
        String allowOther = "0";
        String isStart = "0";
        long addTime;
        final List<JSONObject> players = new ArrayList<>();
    }

    private RoomsRoutes() {
    }

    @SuppressWarnings("unchecked")
    static void register(BackendServer backend) {
        final Map<String, Room> rooms = (Map<String, Room>) backend.state.computeIfAbsent("rooms", k -> new ConcurrentHashMap<String, Room>());
        final AtomicInteger nextRoomId = new AtomicInteger(1000);
        backend.route("api/roomlist", request -> {
            String gameId = request.param("gameid", "");
            List<Room> found = new ArrayList<>();
            if (request.params.containsKey("roomid")) {
                Room room = rooms.get(request.param("roomid", ""));
                if (room != null) {
                    found.add(room);
                }
            } else {
                List<Room> open = new ArrayList<>();
                for (Room room : rooms.values()) {
                    if (gameId.isEmpty() || gameId.equals(room.gameId)) {
                        open.add(room);
                    }
                }
                open.sort((a, b) -> Long.compare(b.addTime, a.addTime));
                if ("random".equals(request.param("type", ""))) {
                    List<Room> free = new ArrayList<>();
                    for (Room room : open) {
                        if (room.password.isEmpty() && room.players.size() + 1 < SEATS) {
                            free.add(room);
                        }
                    }
                    if (!free.isEmpty()) {
                        found.add(free.get(new Random().nextInt(free.size())));
                    }
                } else {
                    int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
                    for (int i = (page - 1) * PAGE_SIZE; i < Math.min(open.size(), page * PAGE_SIZE); i++) {
                        found.add(open.get(i));
                    }
                }
            }
            JSONArray data = new JSONArray();
            for (Room room : found) {
                data.add(describe(room));
            }
            return answer("1", found.isEmpty() ? "暂无房间" : "", data);
        });
        backend.route("api/createroom", request -> {
            Room room = new Room();
            room.roomId = String.valueOf(nextRoomId.incrementAndGet());
            room.gameId = request.param("gameid", "");
            room.hostUnionId = request.param("unionid", "");
            room.hostName = request.param("username", "");
            room.logo = request.param("logo", "");
            room.ipAddress = request.param("ipaddress", "");
            room.password = request.param("password", "");
            room.allowOther = request.param("allowother", "0");
            room.addTime = System.currentTimeMillis() / 1000;
            rooms.put(room.roomId, room);
            JSONObject data = new JSONObject(true);
            data.put("roomid", room.roomId);
            data.put("username", room.hostName);
            data.put("ipaddress", room.ipAddress);
            data.put("gameid", room.gameId);
            data.put("allowother", room.allowOther);
            data.put("password", room.password);
            data.put("addtime", String.valueOf(room.addTime));
            data.put("unionid", room.hostUnionId);
            return answer("1", "", data);
        });
        backend.route("api/joinroom", request -> {
            Room room = rooms.get(request.param("roomid", ""));
            String unionId = request.param("unionid", "");
            if (room == null) {
                return answer("0", "房间不存在", null);
            }
            if ("invalid".equals(request.param("type", ""))) {
                room.players.removeIf(player -> unionId.equals(player.getString("unionid")));
                return answer("1", "", null);
            }
            if (!room.password.isEmpty() && !room.password.equals(request.param("password", ""))) {
                return answer("0", "房间密码错误", null);
            }
            if (room.players.size() + 1 >= SEATS) {
                return answer("0", "该房间游戏人数已满", null);
            }
            JSONObject player = new JSONObject(true);
            player.put("username", request.param("username", ""));
            player.put("unionid", unionId);
            player.put("ipaddress", request.param("ipaddress", ""));
            player.put("gamename", room.gameId);
            player.put("isstart", room.isStart);
            player.put("addtime", System.currentTimeMillis() / 1000);
            player.put("allowother", Integer.parseInt(room.allowOther));
            player.put("invalid", 0);
            player.put("logo", request.param("logo", ""));
            room.players.add(player);
            return answer("1", "", null);
        });
        backend.route("api/roomtype", request -> {
            Room room = rooms.get(request.param("roomid", ""));
            if (room == null) {
                return answer("0", "房间不存在", null);
            }
            if (request.params.containsKey("invalid")) {
                rooms.remove(room.roomId);
            } else if (request.params.containsKey("isstart")) {
                room.isStart = request.param("isstart", room.isStart);
                String allowOther = request.param("allowother", "");
                if (!allowOther.isEmpty()) {
                    room.allowOther = allowOther;
                }
            } else if (room.hostUnionId.equals(request.param("unionid", ""))) {
                room.password = request.param("password", "");
            } else {
                return answer("0", "只有房主可以修改密码", null);
            }
            return answer("1", "", null);
        });
    }

    private static JSONObject describe(Room room) {
        JSONObject item = new JSONObject(true);
        item.put("gameid", room.gameId);
        item.put("ipaddress", room.ipAddress);
        item.put("ispwd", room.password.isEmpty() ? "0" : "1");
        item.put("isstart", room.isStart);
        item.put("addtime", room.addTime);
        item.put("roomid", room.roomId);
        item.put("username", room.hostName);
        item.put("title", room.hostName);
        item.put("logo", room.logo);
        item.put("vsnum", SEATS);
        item.put("roominfo", new JSONArray(new ArrayList<Object>(room.players)));
        return item;
    }

    private static String answer(String status, String msg, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("status", status);
        body.put("msg", msg);
        if (data != null) {
            body.put("data", data);
        }
        return body.toJSONString();
    }
}
