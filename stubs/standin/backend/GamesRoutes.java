/*
 * Stand-in backend: the api/... paths of the app's games area (see BackendServer): the emulator list
 * (api/newgetmoniqi) with the emulators' files (emus/...), the key map of a
 * game's pad (api/presskey), a game's cheats (api/golden), the pre-game picture (api/gamestartad) and the game files themselves (games/...),
 * all kept in the server's state: the emulator families from the start, the catalogue's files and key maps
 * as HomeRoutes makes its games, and what a test or a run puts there.
 */
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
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

    /**
     * The emulators the server offers: family, type (name), shown name, core file or plug-in package (baoming),
     * version, and kind (isext: so a libretro core, apk a plug-in app).
     */
    static final String[][] EMULATOR_TABLE = {
            {"街机", "fba", "FBA街机", "fbalpha2012_libretro.so", "1", "so"},
            {"街机", "mame", "MAME街机", "mame2003_libretro.so", "1", "so"},
            {"家用机", "fc", "FC红白机", "fceumm_libretro.so", "1", "so"},
            {"家用机", "md", "MD世嘉", "genesis_plus_gx_libretro.so", "1", "so"},
            {"插件", "n64", "N64", "com.fbagame.n64", "1", "apk"}};

    /** One emulator of the table by its type, as the emulator list names its fields. */
    static Map<String, Object> emulator(BackendServer backend, String type) {
        for (String[] row : EMULATOR_TABLE) {
            if (row[1].equals(type)) {
                Map<String, Object> emulator = new LinkedHashMap<>();
                emulator.put("name", row[1]);
                emulator.put("rname", row[2]);
                emulator.put("baoming", row[3]);
                emulator.put("banbenhao", row[4]);
                emulator.put("isext", row[5]);
                emulator.put("emuname", "apk".equals(row[5]) ? row[3] + ".zip" : row[3]);
                emulator.put("url", backend.baseUrl() + "emus/" + emulator.get("emuname"));
                return emulator;
            }
        }
        return null;
    }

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
        Map<String, Map<String, Object>> families = new LinkedHashMap<>();
        for (String[] row : EMULATOR_TABLE) {
            families.computeIfAbsent(row[0], name -> new LinkedHashMap<>(Collections.singletonMap("rname", name)));
            ((List<Object>) families.get(row[0]).computeIfAbsent("subdata", k -> new ArrayList<>())).add(emulator(backend, row[1]));
        }
        backend.state.put(EMULATORS, new ArrayList<>(families.values()));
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
        // emus/<file>: the file of an emulator in the list: a core, or a plug-in's archive holding its app
        // (<package>.apk, an app as the APK games are)
        backend.route("emus", request -> {
            String name = request.path.substring(request.path.indexOf('/') + 1);
            for (Map<String, Object> family : (List<Map<String, Object>>) backend.state.get(EMULATORS)) {
                for (Map<String, Object> emulator : (List<Map<String, Object>>) family.get("subdata")) {
                    if (name.equals(emulator.get("emuname"))) {
                        return "apk".equals(emulator.get("isext"))
                                ? zip(Collections.singletonMap(emulator.get("baoming") + ".apk",
                                        zip(Collections.singletonMap("AndroidManifest.xml", "package " + emulator.get("baoming")))))
                                : ("emulator " + emulator.get("baoming") + " " + emulator.get("banbenhao")).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            return null;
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
            return zip(entries);
        });
    }

    /** A zip archive of the entries: each name with its contents, text or bytes. */
    private static byte[] zip(Map<String, ?> entries) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, ?> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue() instanceof byte[] ? (byte[]) entry.getValue() : entry.getValue().toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String quote(String text) {
        return "\"" + (text == null ? "" : text.replace("\\", "\\\\").replace("\"", "\\\"")) + "\"";
    }
}
