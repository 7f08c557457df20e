/*
 * Stand-in backend: the api/... paths of the app's games part (see BackendServer): the emulator list
 * (api/newgetmoniqi), the key map of a
 * game's pad (api/presskey), a game's cheats (api/golden), the pre-game picture (api/gamestartad) and the game files themselves (games/...),
 * all kept in the server's state so that a test or a run can put the games it needs there.
 */
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class GamesRoutes {

    private GamesRoutes() {
    }

    /** The state key of a game's pad keys: a map of the pad letters a, b, x, y to the emulator's keys. */
    static String keysKey(String gameId) {
        return "game.keys:" + gameId;
    }

    /** The state key of a game's cheats: a list of {title, memaddress, memvalue, isvideo} maps. */
    static String cheatsKey(String gameId) {
        return "game.cheats:" + gameId;
    }

    /** The state key of the emulator list: a list of {rname, subdata: [{name, rname, baoming, banbenhao, url, isext, emuname}]}. */
    static final String EMULATORS = "emulators";

    /** The state key of a game file: a map of the names in the archive to their contents. */
    static String fileKey(String name) {
        return "game.file:" + name;
    }

    /** The state key that holds back a game file's answer while it is present. */
    static String holdKey(String name) {
        return "game.hold:" + name;
    }

    @SuppressWarnings("unchecked")
    static void register(BackendServer backend) {
        backend.route("api/presskey", request -> {
            Map<String, String> keys = (Map<String, String>) backend.state.get(keysKey(request.param("appid", "")));
            if (keys == null) {
                return "{\"status\":\"0\",\"msg\":\"no key map for this game\"}";
            }
            StringBuilder data = new StringBuilder();
            for (Map.Entry<String, String> key : keys.entrySet()) {
                data.append(data.length() == 0 ? "" : ",").append(quote(key.getKey())).append(':').append(quote(key.getValue()));
            }
            return "{\"status\":\"1\",\"data\":{" + data + "}}";
        });
        backend.route("api/newgetmoniqi", request -> {
            Object emulators = backend.state.get(EMULATORS);
            if (emulators == null) {
                return "{\"status\":\"0\",\"msg\":\"no emulators\"}";
            }
            return "{\"status\":\"1\",\"data\":" + com.alibaba.fastjson.JSON.toJSONString(emulators) + "}";
        });
        // the pre-game screen's background: the game's picture in the home catalogue (state "home.games")
        backend.route("api/gamestartad", request -> {
            for (Map<String, Object> game : (List<Map<String, Object>>) backend.state.getOrDefault("home.games", Collections.emptyList())) {
                if (request.param("game_id", "").equals(game.get("id"))) {
                    return "{\"status\":\"1\",\"data\":{\"logo\":" + quote(String.valueOf(game.get("gamepic"))) + "}}";
                }
            }
            return "{\"status\":\"0\",\"msg\":\"no picture for this game\"}";
        });
        backend.route("api/golden", request -> {
            List<Map<String, String>> cheats = (List<Map<String, String>>) backend.state.get(cheatsKey(request.param("game_id", "")));
            if (cheats == null || cheats.isEmpty()) {
                return "{\"status\":\"0\",\"msg\":\"no cheats\"}";
            }
            StringBuilder data = new StringBuilder();
            for (Map<String, String> cheat : cheats) {
                StringBuilder one = new StringBuilder();
                for (Map.Entry<String, String> field : cheat.entrySet()) {
                    one.append(one.length() == 0 ? "" : ",").append(quote(field.getKey())).append(':').append(quote(field.getValue()));
                }
                data.append(data.length() == 0 ? "" : ",").append('{').append(one).append('}');
            }
            return "{\"status\":\"1\",\"data\":[" + data + "]}";
        });
        // games/<name>: the game file, zipped from the entries kept for it; a file marked as held (a slow
        // mirror) is answered once the mark is taken away, or after 20 s
        backend.route("games", request -> {
            String name = request.path.substring(request.path.indexOf('/') + 1);
            for (int wait = 0; wait < 1000 && backend.state.containsKey(holdKey(name)); wait++) {
                Thread.sleep(20);
            }
            Map<String, String> entries = (Map<String, String>) backend.state.get(fileKey(name));
            if (entries == null) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (Map.Entry<String, String> entry : entries.entrySet()) {
                    zip.putNextEntry(new ZipEntry(entry.getKey()));
                    zip.write(entry.getValue().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        });
    }

    private static String quote(String text) {
        return "\"" + (text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"")) + "\"";
    }
}
