/*
 * Stand-in backend: the api/... paths of the app's start (see BackendServer): update check, channel ad
 * settings, the splash banner, the channel's auto-download game, device activation and union ids, the
 * app config, the main screen's red-envelope, login-time and hot-list calls. Answers come from the
 * request and the server's state (devices, union ids, the latest app version, the config, the home
 * catalogue's games).
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class CoreRoutes {

    /** state key: the newest app version code the server offers (Integer, default: none newer). */
    static final String LATEST_VERSION = "core.latestVersion";
    /** state key: the splash banner's seconds (Integer, default 3). */
    static final String SPLASH_SECONDS = "core.splashSeconds";
    /** state key: the channel's ad SDK (Integer: 1 Pangle, 2 Fox), whose splash ad then replaces the banner; unset, Pangle with the banner. */
    static final String SPLASH_AD = "core.splashAd";

    private final BackendServer backend;
    /** Union id of each device (phone_sign), made on first ask. */
    private final Map<String, String> unionIds = new ConcurrentHashMap<>();
    /** Day of each union id's last login, and of its last daily-login task. */
    private final Map<String, String> lastLogin = new ConcurrentHashMap<>();
    private final Map<String, String> dailyDone = new ConcurrentHashMap<>();

    private CoreRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        CoreRoutes routes = new CoreRoutes(backend);
        backend.route("api/updatehezi", routes::update);
        backend.route("api/qudaoplay", routes::channelPlay);
        backend.route("api/startpage", routes::startPage);
        backend.route("api/wdjfast", routes::channelGame);
        backend.route("api/getuserunionid", routes::unionId);
        backend.route("api/newgetunkey", routes::deviceKey);
        backend.route("api/configonoff", routes::config);
        backend.route("api/playgamelist", routes::redEnvelope);
        backend.route("api/getuserlogintime", routes::loginTime);
        backend.route("api/dotodaytask", routes::dailyLogin);
        backend.route("api/qudaotjlist", routes::channelApps);
        backend.route("api/recommend", routes::recommend);
        backend.route("api/coreimg", r -> AdsRoutes.png(360, 640, 0xFF3F51B5));
    }

    private static JSONObject ok() {
        return new JSONObject(true).fluentPut("status", "1").fluentPut("msg", "ok");
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** An update is offered when the server's latest version is newer than the caller's version_num. */
    Object update(BackendServer.Request request) {
        int current = number(request.param("version_num", "0"));
        Object latest = backend.state.get(LATEST_VERSION);
        int newest = latest instanceof Integer ? (Integer) latest : current;
        JSONObject data = new JSONObject(true)
                .fluentPut("is_update", newest > current ? 1 : 0)
                .fluentPut("is_force", 0)
                .fluentPut("update_log", "版本 " + newest)
                .fluentPut("versioncode", String.valueOf(newest))
                .fluentPut("downlurl", backend.baseUrl() + "api/app.apk?v=" + newest)
                .fluentPut("backupurl", "");
        return new JSONObject(true).fluentPut("code", 1).fluentPut("status", "1").fluentPut("data", data).toJSONString();
    }

    /**
     * The ad settings of the caller's channel: its ad SDK (showtype) and the ad slot ids,
     * for Fox (2) the slots of the Fox ad backend (AdsRoutes), else none ("0").
     */
    Object channelPlay(BackendServer.Request request) {
        Object sdk = backend.state.getOrDefault(SPLASH_AD, 1);
        JSONObject data = new JSONObject(true);
        for (String slot : new String[]{"horid", "inpuid", "verid", "startpage"}) {
            data.put(slot, Integer.valueOf(2).equals(sdk) ? AdsRoutes.FOX_SLOTS.get(slot) : "0");
        }
        return ok().fluentPut("showtype", sdk instanceof Integer ? sdk : 0).fluentPut("qudao_id", request.param("qudao_id", ""))
                .fluentPut("data", data).toJSONString();
    }

    /** The splash banner, shown for SPLASH_SECONDS (showtype 0), or the channel's splash ad (showtype 1). */
    Object startPage(BackendServer.Request request) {
        Object seconds = backend.state.get(SPLASH_SECONDS);
        JSONObject banner = new JSONObject(true)
                .fluentPut("id", "1")
                .fluentPut("name", "街机123")
                .fluentPut("picture", backend.baseUrl() + "api/coreimg")
                .fluentPut("url", "")
                .fluentPut("dianjiact", "0")
                .fluentPut("viewtime", String.valueOf(seconds instanceof Integer ? seconds : 3));
        int showtype = backend.state.get(SPLASH_AD) instanceof Integer ? 1 : 0;
        return ok().fluentPut("showtype", showtype).fluentPut("list", new JSONArray().fluentAdd(banner)).toJSONString();
    }

    /** The channel's auto-download game: the catalogue's APK game of that package (gid), else none (status 0). */
    Object channelGame(BackendServer.Request request) {
        for (JSONObject game : channelApps()) {
            if (game.getString("sourceurl").equals(request.param("gid", ""))) {
                JSONObject data = new JSONObject(true).fluentPut("downurl", game.getString("downurl")).fluentPut("name", game.getString("name"))
                        .fluentPut("thumb", game.getString("logo")).fluentPut("yijuhua", game.getString("briefsummary"))
                        .fluentPut("desc", game.getString("summary")).fluentPut("size", game.getString("size"));
                return ok().fluentPut("data", data).toJSONString();
            }
        }
        return new JSONObject(true).fluentPut("status", "0").fluentPut("msg", "no game for " + request.param("gid", ""))
                .toJSONString();
    }

    /** The channel's apps: the catalogue's APK games (state "home.games"). */
    @SuppressWarnings("unchecked")
    private List<JSONObject> channelApps() {
        return HomeRoutes.ofKind((List<JSONObject>) backend.state.getOrDefault("home.games", new ArrayList<JSONObject>()), false, false);
    }

    /** One union id per device, kept across calls. */
    Object unionId(BackendServer.Request request) {
        String device = request.param("phone_sign", "");
        String id = unionIds.computeIfAbsent(device, d -> "u" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        return ok().fluentPut("data", id).toJSONString();
    }

    /** Device activation: the device's key, which the app then signs and sends back. */
    Object deviceKey(BackendServer.Request request) {
        String device = request.param("phone_sign", "");
        return ok().fluentPut("data", Integer.toHexString(device.hashCode())).toJSONString();
    }

    /** The app's switches: pay methods off, the room servers on 127.0.0.1, the coin rewards. */
    Object config(BackendServer.Request request) {
        JSONObject data = new JSONObject(true)
                .fluentPut("LXWM", request.param("qudao_id", ""))
                .fluentPut("pay", "{\"alipay\":\"0\",\"wxpay\":\"0\"}")
                .fluentPut("SP", "2")
                .fluentPut("SERVERS", new JSONObject(true).fluentPut("ip", "127.0.0.1")
                        .fluentPut("port", String.valueOf(backend.state.getOrDefault(RoomsRoutes.SUPERNODE_PORT, "")))
                        .fluentPut("wsip", "127.0.0.1")
                        .fluentPut("wsport", String.valueOf(backend.state.getOrDefault(RoomsRoutes.ROOM_SERVER_PORT, ""))).toJSONString())
                .fluentPut("POINT", "{\"playgame\":10,\"useroneline\":20,\"treasure\":10}")
                .fluentPut("ISSERVERSPLAY", "0")
                .fluentPut("video_switch", "0");
        return ok().fluentPut("today", java.time.LocalDate.now().toString()).fluentPut("data", data).toJSONString();
    }

    /** The online red envelope: none used yet today, five in all. */
    Object redEnvelope(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        JSONObject data = new JSONObject(true).fluentPut("cachrain", unionId.isEmpty() ? -1 : 0).fluentPut("total", 5);
        return ok().fluentPut("data", data).toJSONString();
    }

    /** Coins earned while away: offered (isdo 1) from the second login of a day on. */
    Object loginTime(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        String today = java.time.LocalDate.now().toString();
        boolean seenToday = today.equals(lastLogin.put(unionId, today));
        JSONObject data = new JSONObject(true).fluentPut("isdo", seenToday ? 1 : 0).fluentPut("num", seenToday ? 30 : 0)
                .fluentPut("point", seenToday ? 30 : 0);
        return ok().fluentPut("data", data).toJSONString();
    }

    /** The daily login task: done once per day and union id. */
    Object dailyLogin(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        String today = java.time.LocalDate.now().toString();
        boolean first = !today.equals(dailyDone.put(unionId, today));
        return new JSONObject(true).fluentPut("status", first ? "1" : "0").fluentPut("msg", first ? "ok" : "done")
                .toJSONString();
    }

    /** The channel's recommended apps. */
    Object channelApps(BackendServer.Request request) {
        return ok().fluentPut("data", new JSONArray(new ArrayList<>(channelApps()))).toJSONString();
    }

    /**
     * The recommended list of the given type: the games kept under "recommend:<type>"; with none kept, the
     * first-run picks (type 3) are the home catalogue's first four arcade games, each picked (exts 1).
     */
    Object recommend(BackendServer.Request request) {
        Object games = backend.state.get("recommend:" + request.param("type", ""));
        if (games == null && "3".equals(request.param("type", ""))) {
            games = firstPicks();
        }
        return ok().fluentPut("type", request.param("type", "")).fluentPut("data", games == null ? new JSONArray() : games).toJSONString();
    }

    @SuppressWarnings("unchecked")
    private JSONArray firstPicks() {
        JSONArray picks = new JSONArray();
        for (JSONObject game : (List<JSONObject>) backend.state.getOrDefault("home.games", new ArrayList<JSONObject>())) {
            if (picks.size() < 4 && "fba".equals(game.getString("moniqileixing"))) {
                picks.add(new JSONObject(true).fluentPutAll(game).fluentPut("exts", "1"));
            }
        }
        return picks;
    }
}
