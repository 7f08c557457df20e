/*
 * Stand-in backend: the api/... paths of a game's detail page and of the square's likes (see
 * BackendServer): a game's detail with its screenshots, the games of its maker (those of its tags
 * are HomeRoutes' api/tagshow), its players' comments with their ratings, and likes of square posts
 * and their comments. The games and posts are HomeRoutes' catalogue (state "home.games", "home.posts"); comments
 * that users send are kept in the state.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class DetailRoutes {

    private final BackendServer backend;
    /** Comments of each game by game id, in order of sending; each holds its rating (pingfen, 2 to 10). */
    private final Map<String, List<JSONObject>> comments = new ConcurrentHashMap<>();

    private DetailRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        DetailRoutes routes = new DetailRoutes(backend);
        backend.state.put("detail.comments", routes.comments);
        for (JSONObject game : routes.games()) {
            int n = Integer.parseInt(game.getString("id")) % 3 + 1;
            for (int i = 1; i <= n; i++) {
                routes.addComment(game.getString("id"), String.valueOf(30000 + i), "玩家" + (300 + i),
                        "小时候常玩的" + game.getString("name") + "，经典！", 10 - 2 * i);
            }
        }
        backend.route("api/newgamedetail", routes::detail);
        backend.route("api/newcsgamelist", routes::sameMaker);
        backend.route("api/gameusermsglist", routes::commentList);
        backend.route("api/gameusermsg", routes::comment);
        backend.route("api/gameusermsgdig", routes::commentLike);
        backend.route("api/doapp", routes::like);
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> games() {
        return (List<JSONObject>) backend.state.getOrDefault("home.games", new ArrayList<JSONObject>());
    }

    private JSONObject game(String id) {
        for (JSONObject game : games()) {
            if (game.getString("id").equals(id)) {
                return game;
            }
        }
        return null;
    }

    private static JSONObject status(String status, String msg) {
        return new JSONObject(true).fluentPut("status", status).fluentPut("msg", msg);
    }

    /** The maker of a game: one of three, by its id. */
    private static String maker(JSONObject game) {
        return "经典街机厂商" + (Integer.parseInt(game.getString("id")) % 3 + 1);
    }

    /** One game as the detail reads it: the catalogue's fields (its kind, file and emulator), screenshots (imgurl) and maker. */
    private Object detail(BackendServer.Request request) {
        JSONObject game = game(request.param("appid", ""));
        if (game == null) {
            return status("0", "没有这个游戏").toJSONString();
        }
        JSONObject info = new JSONObject(true);
        info.putAll(game);
        info.put("imgurl", game.getString("gamepic") + "@@@" + game.getString("thumb"));
        info.put("changshang", maker(game));
        info.put("categoryid", game.getString("categoryname"));
        info.put("addtime", "2024-01-" + (10 + Integer.parseInt(game.getString("id")) % 20));
        return new JSONObject(true).fluentPut("status", 1).fluentPut("list", info.toJSONString()).toJSONString();
    }

    /** The other games of a game's maker (changshang), as JSON text. */
    private Object sameMaker(BackendServer.Request request) {
        JSONArray list = new JSONArray();
        for (JSONObject game : games()) {
            if (maker(game).equals(request.param("changshang", "")) && !game.getString("id").equals(request.param("game_id", ""))) {
                list.add(game);
            }
        }
        return new JSONObject(true).fluentPut("status", 1).fluentPut("changshang", list.toJSONString()).toJSONString();
    }

    private JSONObject addComment(String gameId, String unionId, String name, String msg, int rating) {
        List<JSONObject> list = comments.computeIfAbsent(gameId, k -> new CopyOnWriteArrayList<>());
        JSONObject comment = new JSONObject(true).fluentPut("id", Integer.parseInt(gameId) * 100 + list.size() + 1)
                .fluentPut("unionid", unionId).fluentPut("username", name).fluentPut("msg", msg).fluentPut("pingfen", rating)
                .fluentPut("dignum", 0).fluentPut("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        list.add(comment);
        return comment;
    }

    /** A game's comments (gameid), newest first, ten a page, with the number of ratings (pinnum). */
    private Object commentList(BackendServer.Request request) {
        List<JSONObject> list = new ArrayList<>(comments.getOrDefault(request.param("gameid", ""), new ArrayList<>()));
        java.util.Collections.reverse(list);
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int from = Math.min(list.size(), (page - 1) * HomeRoutes.PAGE_SIZE);
        return status("1", "ok").fluentPut("pinnum", list.size())
                .fluentPut("data", new JSONArray(new ArrayList<>(list.subList(from, Math.min(list.size(), from + HomeRoutes.PAGE_SIZE)))))
                .toJSONString();
    }

    /** A new comment (msg) with a rating (pingfen) on a game (gameid) by a user (unionid), named as his account is. */
    @SuppressWarnings("unchecked")
    private Object comment(BackendServer.Request request) {
        String gameId = request.param("gameid", "");
        String msg = request.param("msg", "").trim();
        int rating;
        try {
            rating = Integer.parseInt(request.param("pingfen", ""));
        } catch (NumberFormatException e) {
            rating = 0;
        }
        if (game(gameId) == null || msg.isEmpty() || rating < 1 || rating > 10) {
            return status("0", "评论失败").toJSONString();
        }
        String unionId = request.param("unionid", "");
        Map<String, JSONObject> users = (Map<String, JSONObject>) backend.state.get("account.users");
        JSONObject user = users == null ? null : users.get(unionId);
        String name = user != null && user.getString("username") != null ? user.getString("username") : "玩家" + unionId;
        addComment(gameId, unionId, name, msg, rating);
        return status("1", "评论成功").toJSONString();
    }

    /** A like on a game's comment (pid): its count goes up by one. */
    private Object commentLike(BackendServer.Request request) {
        for (List<JSONObject> list : comments.values()) {
            for (JSONObject comment : list) {
                if (comment.getString("id").equals(request.param("pid", ""))) {
                    synchronized (comment) {
                        comment.put("dignum", comment.getIntValue("dignum") + 1);
                    }
                    return status("1", "ok").toJSONString();
                }
            }
        }
        return status("0", "没有这条评论").toJSONString();
    }

    /** A like (type 1 a square post, 2 a post's comment) on an item (id): its count goes up by one. */
    @SuppressWarnings("unchecked")
    private Object like(BackendServer.Request request) {
        String id = request.param("id", "");
        List<JSONObject> items = new ArrayList<>();
        if ("1".equals(request.param("type", ""))) {
            items.addAll((List<JSONObject>) backend.state.getOrDefault("home.posts", new ArrayList<>()));
        } else {
            for (List<JSONObject> list : ((Map<String, List<JSONObject>>) backend.state.getOrDefault("home.comments", new ConcurrentHashMap<>())).values()) {
                items.addAll(list);
            }
        }
        for (JSONObject item : items) {
            if (item.getString("id").equals(id)) {
                synchronized (item) {
                    item.put("dignum", String.valueOf(item.getIntValue("dignum") + 1));
                }
                return status("1", "ok").toJSONString();
            }
        }
        return status("0", "没有这条内容").toJSONString();
    }
}
