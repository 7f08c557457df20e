/*
 * Stand-in backend: the api/... paths of the app's home area (see BackendServer): the home feed
 * (slides, icon navigation, modules and their games, topics, module lists), search (hot words and
 * results), the H5 games' pages, and the square (posts, post detail, comments, likes and reports). The
 * games (each of its kind, with its file and key map, see kind()), topics and posts live in the server's
 * state; every answer is built from the request and that state, and posts, comments and likes that
 * users send are kept there.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class HomeRoutes {

    static final int PAGE_SIZE = 10;
    static final int GAME_COUNT = 36;
    static final int TOPIC_COUNT = 6;
    static final String[] LABELS = {"格斗", "射击", "动作", "冒险", "益智", "体育", "赛车", "角色扮演"};
    /** Picture colours, so that games, topics and banners look apart. */
    static final int[] COLOURS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFB74D, 0xFFBA68C8, 0xFF4DB6AC};

    private final BackendServer backend;
    /** The catalogue: games, topics and square posts, made once per server. */
    private final List<JSONObject> games = new ArrayList<>();
    private final List<JSONObject> topics = new ArrayList<>();
    private final List<JSONObject> posts = new CopyOnWriteArrayList<>();
    /** Comments of each post by post id, in order of sending. */
    private final Map<String, List<JSONObject>> comments = new ConcurrentHashMap<>();

    private HomeRoutes(BackendServer backend) {
        this.backend = backend;
        for (int i = 1; i <= GAME_COUNT; i++) {
            JSONObject game = new JSONObject(true);
            String id = String.valueOf(1000 + i);
            String label = LABELS[i % LABELS.length];
            game.put("id", id);
            game.put("name", String.format("街机游戏%02d", i));
            game.put("title", game.getString("name"));
            game.put("logo", image(64, 64, i));
            game.put("thumb", image(320, 180, i));
            game.put("gamepic", image(640, 300, i));
            game.put("adlogo", image(640, 300, i));
            game.put("tagname", label + ",经典");
            game.put("specialtips", label);
            game.put("categoryname", label);
            game.put("size", (10 + i) + "M");
            game.put("downloadcount", String.valueOf(1000 * i + 37));
            game.put("briefsummary", label + "类街机游戏，第" + i + "款");
            game.put("summary", game.getString("briefsummary"));
            game.put("pingfen", String.valueOf(6 + i % 5));
            game.put("type", "1");
            kind(game, i % 9 == 7 ? "apk" : i % 9 == 8 ? "h5" : i % 9 == 0 ? "n64" : "fba");
            games.add(game);
        }
        for (int i = 1; i <= TOPIC_COUNT; i++) {
            JSONObject topic = new JSONObject(true);
            topic.put("id", String.valueOf(500 + i));
            topic.put("name", "专题" + i + "：" + LABELS[i % LABELS.length] + "精选");
            topic.put("title", topic.getString("name"));
            topic.put("logo", image(640, 240, i + 2));
            topic.put("slogo", topic.getString("logo"));
            topic.put("summary", "收录" + LABELS[i % LABELS.length] + "类的好玩街机游戏");
            topic.put("dateline", String.valueOf(1700000000L + i * 86400L));
            topics.add(topic);
        }
        for (int i = 1; i <= 15; i++) {
            JSONObject game = games.get(i % GAME_COUNT);
            JSONObject post = new JSONObject(true);
            post.put("id", String.valueOf(8000 + i));
            post.put("catid", i % 2 == 0 ? "2" : "1");
            post.put("game_id", game.getString("id"));
            post.put("title", game.getString("name") + "玩家心得" + i);
            post.put("content", "分享一下" + game.getString("name") + "的通关心得，第" + i + "篇。");
            post.put("logo", game.getString("thumb"));
            post.put("images", i % 3 == 0 ? game.getString("thumb") + "," + game.getString("gamepic") : "");
            post.put("video_url", "");
            post.put("username", "玩家" + (100 + i));
            post.put("avatar", image(48, 48, i + 1));
            post.put("actiontype", "1");
            post.put("description", 0);
            post.put("dignum", "0");
            post.put("addtime", String.valueOf(1700000000L + i * 3600L));
            posts.add(post);
        }
    }

    static void register(BackendServer backend) {
        HomeRoutes routes = new HomeRoutes(backend);
        // The catalogue is shared for other routes' lookups by name (the feedback form's game search).
        backend.state.put("home.games", routes.games);
        // The square's posts and their comments, which DetailRoutes' likes count up.
        backend.state.put("home.posts", routes.posts);
        backend.state.put("home.comments", routes.comments);
        backend.route("api/homeimg", r -> AdsRoutes.png(
                Integer.parseInt(r.param("w", "64")), Integer.parseInt(r.param("h", "64")),
                COLOURS[Math.floorMod(Integer.parseInt(r.param("c", "0")), COLOURS.length)]));
        backend.route("api/slideinfo", routes::slides);
        backend.route("api/iconav", routes::icons);
        backend.route("api/newmodels", routes::modules);
        backend.route("api/modelsgame", routes::moduleGames);
        backend.route("api/newlocation", routes::moduleGames);
        backend.route("api/modelsgame1", routes::moduleGames);
        backend.route("api/modelsgame2", routes::moduleGames);
        backend.route("api/modelsgame3", routes::moduleGames);
        backend.route("api/modelsgame4", routes::moduleGames);
        backend.route("api/modelsgamemore", routes::moduleMore);
        backend.route("api/newhotjiejinewdownlist", routes::categoryGames);
        backend.route("api/tagshow", routes::tagGames);
        backend.route("api/relief", routes::relief);
        backend.route("api/zminigamelist", routes::miniGames);
        backend.route("h5", routes::h5Page);
        backend.route("api/custompage", r -> ok().fluentPut("data",
                new JSONObject().fluentPut("title", "专区" + r.param("id", ""))).toJSONString());
        backend.route("api/newspecial", routes::topicList);
        backend.route("api/newspecialgame", routes::topicGames);
        backend.route("api/newsearchkey", routes::hotWords);
        backend.route("api/newsokey", routes::search);
        backend.route("api/squarelist", routes::squareList);
        backend.route("api/squarenew", routes::squareDetail);
        backend.route("api/squarenewlist", routes::squareComments);
        backend.route("api/squareusermsg", routes::squareComment);
        backend.route("api/squarenewdig", routes::squareLike);
    }

    /**
     * What a game of a kind carries, and its file in the state (GamesRoutes): an emulator game (type fba, an
     * arcade ROM for a libretro core; n64, a ROM for a plug-in emulator app) a zip holding its ROM (a plug-in
     * opens <folder>/<name>, a core <folder>/<name>.zip), with the emulator's fields and a key map; an APK game
     * its app, named by its package; an H5 game its page (h5/<id>).
     */
    private void kind(JSONObject game, String kind) {
        String id = game.getString("id");
        Map<String, Object> emulator = GamesRoutes.emulator(backend, kind);
        String file = "game" + id + (emulator != null ? ".zip" : ".apk");
        String name = emulator != null ? "game" + id : "com.fbagame.game" + id;
        game.put("isEmu", emulator != null);
        game.put("ish5", "h5".equals(kind));
        game.put("isnetwork", "fba".equals(kind));
        game.put("exts", "0");
        game.put("sourceurl", name);
        game.put("newbaoname", name);
        game.put("newdownurl", backend.baseUrl() + ("h5".equals(kind) ? "h5/" + id : "games/" + file));
        game.put("downurl", game.getString("newdownurl"));
        if ("h5".equals(kind)) {
            return;
        }
        backend.state.put(GamesRoutes.fileKey(file), emulator != null
                ? Collections.singletonMap("apk".equals(emulator.get("isext")) ? name : name + ".zip", "ROM " + name)
                : Collections.singletonMap("AndroidManifest.xml", "package " + name));
        if (emulator != null) {
            game.put("moniqileixing", kind);
            game.put("moniqibaoming", emulator.get("baoming"));
            game.put("moniqibanbenhao", emulator.get("banbenhao"));
            game.put("moniqiurl", emulator.get("url"));
            game.put("isext", emulator.get("isext"));
            Map<String, String> keys = new LinkedHashMap<>();
            keys.put("a", "a");
            keys.put("b", "b");
            keys.put("x", "y");
            keys.put("y", "x");
            backend.state.put(GamesRoutes.keysKey(id), keys);
        }
    }

    /** The games of a kind: emulator games (isEmu), H5 games (ish5) or APK games (neither). */
    static List<JSONObject> ofKind(List<JSONObject> games, boolean emulator, boolean h5) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject game : games) {
            if (game.getBooleanValue("isEmu") == emulator && game.getBooleanValue("ish5") == h5) {
                found.add(game);
            }
        }
        return found;
    }

    private String image(int width, int height, int colour) {
        return backend.baseUrl() + "api/homeimg?w=" + width + "&h=" + height + "&c=" + colour;
    }

    private static JSONObject ok() {
        return new JSONObject(true).fluentPut("status", "1").fluentPut("msg", "ok");
    }

    private static int page(BackendServer.Request request) {
        try {
            return Math.max(1, Integer.parseInt(request.param("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> pageOf(List<T> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    /** count games starting at a place that depends on the key, so each module shows its own games. */
    private JSONArray gamesFor(String key, int count) {
        JSONArray list = new JSONArray();
        int start = Math.floorMod(key.hashCode(), GAME_COUNT);
        for (int i = 0; i < count; i++) {
            list.add(games.get((start + i) % GAME_COUNT));
        }
        return list;
    }

    /** A copy of a game as an action item (a banner, an ad, a game to try): its tap opens the game's detail (action type 1). */
    private static JSONObject action(JSONObject game) {
        return new JSONObject(true).fluentPutAll(game).fluentPut("actiontype", "1").fluentPut("actionvalue", game.getString("id"));
    }

    private static JSONArray actions(JSONArray games) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < games.size(); i++) {
            items.add(action(games.getJSONObject(i)));
        }
        return items;
    }

    private JSONObject game(String id) {
        for (JSONObject game : games) {
            if (game.getString("id").equals(id)) {
                return game;
            }
        }
        return null;
    }

    private Object slides(BackendServer.Request request) {
        return new JSONObject(true).fluentPut("status", 1).fluentPut("ppt", actions(gamesFor("slides", 5))).toJSONString();
    }

    /** The icon navigation; each location opens its screen (1, 2 module lists, 3 topics, 5 a game, 7 a custom page). */
    private Object icons(BackendServer.Request request) {
        JSONArray icons = new JSONArray();
        String[][] entries = {{"1", "201", "热门"}, {"2", "202", "新游"}, {"3", "301", "专题"},
                {"5", games.get(0).getString("id"), games.get(0).getString("name")}, {"1", "203", "经典"}, {"7", "9", "专区"}};
        for (int i = 0; i < entries.length; i++) {
            icons.add(new JSONObject(true).fluentPut("location", entries[i][0]).fluentPut("list_id", entries[i][1])
                    .fluentPut("title", entries[i][2]).fluentPut("logo", image(48, 48, i)));
        }
        return ok().fluentPut("data", icons).toJSONString();
    }

    /** The modules of a page (type 1 home, 2 featured): a game row, a list, labels, topics and an ad. */
    private Object modules(BackendServer.Request request) {
        String type = request.param("type", "1");
        Object[][] kinds = {{1, "热门推荐"}, {6, "游戏分类"}, {2, "排行榜"}, {4, "精选专题"}, {5, "今日推荐"}};
        JSONArray modules = new JSONArray();
        for (int i = 0; i < kinds.length; i++) {
            modules.add(new JSONObject(true).fluentPut("actiontype", kinds[i][0]).fluentPut("id", type + "0" + i)
                    .fluentPut("title", kinds[i][1]).fluentPut("isshowtitle", "1"));
        }
        return ok().fluentPut("data", modules).toJSONString();
    }

    /**
     * One module's content (by mid) or one list (by list_id): games, ads, labels and topics. A place's list
     * (location, as api/newlocation asks) feeds the ads of that place, so its games are action items.
     */
    private Object moduleGames(BackendServer.Request request) {
        String key = request.param("mid", request.param("list_id", ""));
        JSONArray data = gamesFor(key, PAGE_SIZE);
        JSONObject first = data.getJSONObject(0);
        JSONArray ads = new JSONArray();
        ads.add(new JSONObject(true).fluentPut("gid", first.getString("id")).fluentPut("title", first.getString("name"))
                .fluentPut("logo", first.getString("gamepic")).fluentPut("actiontype", "1").fluentPut("actionvalue", first.getString("id")));
        JSONArray labels = new JSONArray();
        for (int i = 0; i < LABELS.length; i++) {
            labels.add(new JSONObject(true).fluentPut("id", String.valueOf(700 + i)).fluentPut("title", LABELS[i]));
        }
        return ok().fluentPut("ismore", "1").fluentPut("data", request.params.containsKey("location") ? actions(data) : data).fluentPut("alist", ads)
                .fluentPut("klist", labels).fluentPut("slist", new JSONArray(new ArrayList<>(topics))).toJSONString();
    }

    /** A module's whole list (mid), ten a page: every game from the module's own place on, and the topics. */
    private Object moduleMore(BackendServer.Request request) {
        JSONArray all = gamesFor(request.param("mid", ""), GAME_COUNT);
        return ok().fluentPut("data", new JSONArray(new ArrayList<>(pageOf(all, page(request)))))
                .fluentPut("slist", new JSONArray(new ArrayList<>(pageOf(topics, page(request))))).toJSONString();
    }

    /** A category's games (catid), ten a page, as a bare JSON array. */
    private Object categoryGames(BackendServer.Request request) {
        JSONArray all = gamesFor("category" + request.param("catid", ""), GAME_COUNT);
        return new JSONArray(new ArrayList<>(pageOf(all, page(request)))).toJSONString();
    }

    /**
     * The games of a label, by its id (keyid, as the modules' klist gives it), or the games having one of
     * the tags (tagname, comma-separated, as a game's detail asks for its like games), ten a page.
     */
    private Object tagGames(BackendServer.Request request) {
        String tags = request.param("tagname", "");
        int label = Integer.parseInt(request.param("keyid", "-1")) - 700;
        if (label >= 0 && label < LABELS.length) {
            tags = LABELS[label];
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject game : games) {
            for (String tag : tags.split(",")) {
                if (!tag.isEmpty() && game.getString("tagname").contains(tag)) {
                    found.add(game);
                    break;
                }
            }
        }
        return ok().fluentPut("data", new JSONArray(new ArrayList<>(pageOf(found, page(request))))).toJSONString();
    }

    /**
     * The promotions of the home and main screens: the home's floating logo (small) opens a topic, the main
     * screen's float (other) the most downloaded game, and the once-a-day pop-up (big) is switched off (isview 0).
     */
    private Object relief(BackendServer.Request request) {
        JSONObject top = games.get(GAME_COUNT - 1);
        JSONObject topic = topics.get(0);
        JSONObject data = new JSONObject(true)
                .fluentPut("small", new JSONObject(true).fluentPut("title", topic.getString("name")).fluentPut("actiontype", "3")
                        .fluentPut("actionvalue", topic.getString("id")).fluentPut("isview", "1").fluentPut("showmode", "1")
                        .fluentPut("logo", image(64, 64, 2)))
                .fluentPut("big", new JSONObject(true).fluentPut("title", top.getString("name")).fluentPut("actiontype", "1")
                        .fluentPut("actionvalue", top.getString("id")).fluentPut("isview", "0").fluentPut("showmode", "2")
                        .fluentPut("logo", top.getString("gamepic")))
                .fluentPut("other", new JSONObject(true).fluentPut("title", top.getString("name")).fluentPut("actiontype", "1")
                        .fluentPut("actionvalue", top.getString("id")).fluentPut("isview", "1").fluentPut("showmode", "1")
                        .fluentPut("logo", top.getString("logo")));
        return ok().fluentPut("data", data).toJSONString();
    }

    /** The small games to try (试玩) on the earn tab: the H5 games as action items, each with its line (content). */
    private Object miniGames(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (JSONObject game : ofKind(games, false, true)) {
            data.add(action(game).fluentPut("content", game.getString("briefsummary")));
        }
        return ok().fluentPut("data", data).toJSONString();
    }

    /** h5/<id>: an H5 game's page, with the player (openid) it was opened for. */
    private Object h5Page(BackendServer.Request request) {
        JSONObject game = game(request.path.substring(request.path.indexOf('/') + 1));
        if (game == null || !game.getBooleanValue("ish5")) {
            return null;
        }
        return "<html><head><title>" + game.getString("name") + "</title></head><body><h1>" + game.getString("name")
                + "</h1><p>玩家 " + request.param("openid", "") + "</p><canvas id=\"game\" width=\"320\" height=\"480\"></canvas></body></html>";
    }

    private Object topicList(BackendServer.Request request) {
        int page = page(request);
        return ok().fluentPut("list", new JSONArray(new ArrayList<>(pageOf(topics, page))))
                .fluentPut("totalpage", (topics.size() + PAGE_SIZE - 1) / PAGE_SIZE).toJSONString();
    }

    /** One topic (slist) with its games (list, data). */
    private Object topicGames(BackendServer.Request request) {
        String id = request.param("id", "");
        JSONArray slist = new JSONArray();
        for (JSONObject topic : topics) {
            if (topic.getString("id").equals(id)) {
                slist.add(topic);
            }
        }
        if (slist.isEmpty()) {
            return ok().fluentPut("slist", slist).fluentPut("list", new JSONArray()).toJSONString();
        }
        JSONArray topicGames = page(request) == 1 ? gamesFor(id, PAGE_SIZE) : new JSONArray();
        return ok().fluentPut("slist", slist).fluentPut("list", topicGames).fluentPut("data", topicGames).toJSONString();
    }

    /** Hot words: the most downloaded games. */
    private Object hotWords(BackendServer.Request request) {
        List<JSONObject> byDownloads = new ArrayList<>(games);
        byDownloads.sort((a, b) -> Integer.compare(b.getIntValue("downloadcount"), a.getIntValue("downloadcount")));
        JSONArray hot = new JSONArray();
        JSONArray words = new JSONArray();
        for (JSONObject game : byDownloads.subList(0, 8)) {
            JSONObject word = new JSONObject(true).fluentPut("word", game.getString("name")).fluentPut("appid", game.getString("id"))
                    .fluentPut("logo", game.getString("logo")).fluentPut("isEmu", game.getString("isEmu")).fluentPut("color", "").fluentPut("fontsize", "");
            hot.add(word);
            // a copy, so that fastjson writes it out again instead of a "$ref" to the first list
            words.add(word.clone());
        }
        return ok().fluentPut("totalpage", "1").fluentPut("remen", hot).fluentPut("searc", words).toJSONString();
    }

    /** Games whose name (keyword) or tags (biaoqian) hold the words, ten a page; list is JSON text. */
    private Object search(BackendServer.Request request) {
        String keyword = request.param("keyword", null);
        String tag = request.param("biaoqian", null);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject game : games) {
            if ((keyword != null && !keyword.trim().isEmpty() && game.getString("name").contains(keyword.trim()))
                    || (tag != null && !tag.trim().isEmpty() && game.getString("tagname").contains(tag.trim()))) {
                found.add(game);
            }
        }
        return ok().fluentPut("count", String.valueOf(found.size()))
                .fluentPut("list", new JSONArray(new ArrayList<>(pageOf(found, page(request)))).toJSONString()).toJSONString();
    }

    /** Posts of a category (catid), ten a page, newest first. */
    private Object squareList(BackendServer.Request request) {
        String catId = request.param("catid", "");
        List<JSONObject> found = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JSONObject post = posts.get(i);
            if (catId.isEmpty() || catId.equals(post.getString("catid"))) {
                found.add(withCounts(post));
            }
        }
        return ok().fluentPut("data", new JSONArray(new ArrayList<>(pageOf(found, page(request))))).toJSONString();
    }

    private JSONObject post(String id) {
        for (JSONObject post : posts) {
            if (post.getString("id").equals(id)) {
                return post;
            }
        }
        return null;
    }

    private JSONObject withCounts(JSONObject post) {
        JSONObject copy = new JSONObject(true);
        copy.putAll(post);
        copy.put("description", comments.getOrDefault(post.getString("id"), new ArrayList<>()).size());
        return copy;
    }

    /** One post with its game. */
    private Object squareDetail(BackendServer.Request request) {
        JSONObject post = post(request.param("id", ""));
        if (post == null) {
            return new JSONObject(true).fluentPut("status", "0").fluentPut("msg", "没有这篇内容").toJSONString();
        }
        JSONObject data = withCounts(post);
        data.put("game", game(post.getString("game_id")));
        return ok().fluentPut("data", data).toJSONString();
    }

    /** A post's comments (sid), ten a page, in order of sending. */
    private Object squareComments(BackendServer.Request request) {
        List<JSONObject> list = comments.getOrDefault(request.param("sid", ""), new ArrayList<>());
        return ok().fluentPut("total", String.valueOf(list.size()))
                .fluentPut("data", new JSONArray(new ArrayList<>(pageOf(list, page(request))))).toJSONString();
    }

    /** A new comment (msg) on a post (sid) by a user (unionid). */
    private Object squareComment(BackendServer.Request request) {
        String sid = request.param("sid", "");
        String msg = request.param("msg", "").trim();
        if (post(sid) == null || msg.isEmpty()) {
            return new JSONObject(true).fluentPut("status", "0").fluentPut("msg", "评论失败").toJSONString();
        }
        List<JSONObject> list = comments.computeIfAbsent(sid, k -> new CopyOnWriteArrayList<>());
        String unionId = request.param("unionid", "");
        JSONObject comment = new JSONObject(true).fluentPut("id", sid + "-" + (list.size() + 1)).fluentPut("msg", msg)
                .fluentPut("username", unionId.isEmpty() ? "游客" : "玩家" + unionId).fluentPut("avatar", image(48, 48, list.size()))
                .fluentPut("dignum", "0").fluentPut("addtime", String.valueOf(System.currentTimeMillis() / 1000));
        list.add(comment);
        return ok().fluentPut("data", comment).toJSONString();
    }

    /** A like on a post (id): its count goes up by one. */
    private Object squareLike(BackendServer.Request request) {
        JSONObject post = post(request.param("id", ""));
        if (post == null) {
            return new JSONObject(true).fluentPut("status", "0").fluentPut("msg", "没有这篇内容").toJSONString();
        }
        synchronized (post) {
            post.put("dignum", String.valueOf(post.getIntValue("dignum") + 1));
        }
        return ok().fluentPut("data", new JSONObject().fluentPut("dignum", post.getIntValue("dignum"))).toJSONString();
    }
}
