/*
 * Stand-in backend: the api/... paths of the app's account area (see BackendServer): accounts with
 * SMS codes, login, profile and real name, feedback with images and replies, and the news of the
 * message centre. Users, codes, feedback and news live in the server's state. An SMS gateway is
 * not part of it: a code is kept in the state under "sms:" + phone, where a tester reads it.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.common.Constants;

import app.download.CryptoUtil;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountRoutes {

    private static final int PAGE_SIZE = 10;

    /** Accounts by union id; each holds unionid, phone, passwd, username, logo, openid, truename. */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Feedback threads, newest first; each has its replies in subdata. */
    private final List<JSONObject> feedback = new CopyOnWriteArrayList<>();
    /** News of the message centre: type 1 messages and type 2 activities. */
    private final List<JSONObject> news = new CopyOnWriteArrayList<>();
    /** "unionid/newsid" of news read, and of news deleted, per user. */
    private final Set<String> newsRead = ConcurrentHashMap.newKeySet();
    private final Set<String> newsDeleted = ConcurrentHashMap.newKeySet();
    /** Uploaded images by id. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();
    private final BackendServer backend;

    private AccountRoutes(BackendServer backend) {
        this.backend = backend;
    }

    static void register(BackendServer backend) {
        AccountRoutes routes = new AccountRoutes(backend);
        backend.state.put("account.users", routes.users);
        backend.state.put("account.news", routes.news);
        backend.state.put("account.newsRead", routes.newsRead);
        backend.state.put("account.feedback", routes.feedback);
        long now = System.currentTimeMillis() / 1000;
        routes.addNews(1, "欢迎使用", "欢迎来到街机游戏盒子，祝您玩得开心。", now, now, now);
        routes.addNews(2, "每日签到领金币", "活动期间每日签到即可领取金币奖励。", now, now - 86400, now + 30 * 86400L);
        backend.route("api/sendphone", routes::sendPhone);
        backend.route("api/reguser", routes::register);
        backend.route("api/login", routes::login);
        backend.route("api/wxbingphone", routes::bindPhone);
        backend.route("api/invaliduid", routes::invalidate);
        backend.route("api/updateuserinfo", routes::updateUserInfo);
        backend.route("api/getavatar", routes::avatar);
        backend.route("api/image", routes::image);
        backend.route("api/trueuser", routes::realName);
        backend.route("api/uploadimg", routes::uploadImage);
        backend.route("api/usermsg", routes::postFeedback);
        backend.route("api/usermsglist", routes::feedbackList);
        backend.route("api/usermsgreply", routes::reply);
        backend.route("api/usermsgd", routes::deleteFeedback);
        backend.route("api/usermsgdot", routes::feedbackDot);
        backend.route("api/newslist", routes::newsList);
        backend.route("api/usenewsdel", routes::deleteNews);
        backend.route("api/usernewsdot", routes::newsDot);
        backend.route("api/newsinfo", routes::newsInfo);
        backend.route("api/gamesearch", routes::gameSearch);
    }

    private void addNews(int type, String title, String description, long addtime, long start, long end) {
        JSONObject item = new JSONObject(true);
        item.put("id", String.valueOf(ids.incrementAndGet()));
        item.put("type", type);
        item.put("title", title);
        item.put("description", description);
        item.put("logo", "");
        item.put("addtime", String.valueOf(addtime));
        item.put("startime", String.valueOf(start));
        item.put("endtime", String.valueOf(end));
        news.add(0, item);
    }

    private static String answer(int status, String msg, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("status", String.valueOf(status));
        json.put("msg", msg);
        if (data != null) {
            json.put("data", data);
        }
        return json.toJSONString();
    }

    private JSONObject userByPhone(String phone) {
        for (JSONObject user : users.values()) {
            if (phone != null && phone.equals(user.getString("phone"))) {
                return user;
            }
        }
        return null;
    }

    private JSONObject user(String unionId) {
        return unionId == null ? null : users.get(unionId);
    }

    private boolean codeOk(BackendServer.Request request) {
        Object code = backend.state.get("sms:" + request.param("phone", ""));
        return code != null && code.equals(request.param("code", null));
    }

    private static JSONObject account(JSONObject user) {
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"unionid", "phone", "username", "logo", "openid"}) {
            data.put(key, user.getString(key));
        }
        return data;
    }

    /** Sends a code for register, forget, bind or unbind, after checking the number suits the purpose. */
    private Object sendPhone(BackendServer.Request request) {
        String phone = request.param("phone", "");
        String type = request.param("type", "");
        if (!phone.matches("\\d{11}")) {
            return answer(0, "手机号格式不正确", null);
        }
        boolean known = userByPhone(phone) != null;
        if (known && (type.equals("register") || type.equals("bind"))) {
            return answer(0, "手机号已经注册过", null);
        }
        if (!known && (type.equals("forget") || type.equals("unbind"))) {
            return answer(0, "手机号未注册", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        backend.state.put("sms:" + phone, code);
        return answer(1, "验证码已发送", null);
    }

    /** Registers the phone and password on the given union id, or on a new one. */
    private Object register(BackendServer.Request request) {
        String phone = request.param("phone", "");
        if (!codeOk(request)) {
            return answer(0, "验证码错误", null);
        }
        if (userByPhone(phone) != null) {
            return answer(0, "手机号已经注册过", null);
        }
        String unionId = request.param("unionid", "");
        if (unionId.isEmpty() || unionId.equals("null")) {
            unionId = String.valueOf(ids.incrementAndGet());
        }
        JSONObject user = users.computeIfAbsent(unionId, id -> new JSONObject(true));
        user.put("unionid", unionId);
        user.put("phone", phone);
        user.put("passwd", request.param("passwd", ""));
        backend.state.remove("sms:" + phone);
        return answer(1, "注册成功", unionId);
    }

    private Object login(BackendServer.Request request) {
        JSONObject user = userByPhone(request.param("phone", ""));
        if (user == null || !request.param("passwd", "").equals(user.getString("passwd"))) {
            return answer(0, "账号或密码错误", null);
        }
        return answer(1, "登录成功", account(user));
    }

    /** Binds a phone and password to the account of this union id (the WeChat-created one). */
    private Object bindPhone(BackendServer.Request request) {
        String phone = request.param("phone", "");
        if (!codeOk(request)) {
            return answer(0, "验证码错误", null);
        }
        if (userByPhone(phone) != null) {
            return answer(0, "手机号已经注册过", null);
        }
        String unionId = request.param("unionid", "");
        JSONObject user = users.computeIfAbsent(unionId, id -> new JSONObject(true));
        user.put("unionid", unionId);
        user.put("phone", phone);
        user.put("passwd", request.param("passwd", ""));
        if (!request.param("openid", "").isEmpty()) {
            user.put("openid", request.param("openid", ""));
        }
        return answer(1, "绑定成功", account(user));
    }

    /** Frees a phone: the account that holds it loses it, once the code is right. */
    private Object invalidate(BackendServer.Request request) {
        if (!codeOk(request)) {
            return answer(0, "验证码错误", null);
        }
        JSONObject holder = userByPhone(request.param("phone", ""));
        if (holder == null) {
            return answer(0, "手机号未注册", null);
        }
        holder.remove("phone");
        holder.remove("passwd");
        return answer(1, "注销成功", null);
    }

    /** Avatar (a multipart file), user name or password (with the phone's SMS code) of the account, by type. */
    private Object updateUserInfo(BackendServer.Request request) {
        String type = request.param("type", "").trim();
        JSONObject user = user(request.param("id", null));
        if (user == null) {
            return answer(0, "用户不存在", null);
        }
        if (!CryptoUtil.sign(Constants.UN_KEY, request.param("time", "")).equals(request.param("sign", ""))) {
            return answer(0, "签名错误", null);
        }
        switch (type) {
            case "avatar":
                byte[] file = multipartFile(request);
                if (file == null) {
                    return answer(0, "没有图片", null);
                }
                String id = String.valueOf(ids.incrementAndGet());
                images.put(id, file);
                user.put("logo", backend.baseUrl() + "api/image?id=" + id);
                return answer(1, "头像已更新", user.getString("unionid"));
            case "username":
                String name = request.param("exts", "").trim();
                if (name.isEmpty()) {
                    return answer(0, "昵称不能为空", null);
                }
                user.put("username", name);
                return answer(1, "修改成功", user.getString("unionid"));
            case "passwd":
                // a reset needs the SMS code sent to the account's own phone
                if (!codeOk(request) || !request.param("phone", "").equals(user.getString("phone"))) {
                    return answer(0, "验证码错误", null);
                }
                String password = request.param("exts", "");
                if (password.length() < 6) {
                    return answer(0, "密码不能少于6位", null);
                }
                user.put("passwd", password);
                return answer(1, "密码已重置", user.getString("unionid"));
            default:
                return answer(0, "未知的修改类型", null);
        }
    }

    private Object avatar(BackendServer.Request request) {
        JSONObject user = user(request.param("id", null));
        if (user == null) {
            return answer(0, "用户不存在", null);
        }
        JSONObject data = new JSONObject();
        data.put("logo", user.getString("logo"));
        return answer(1, "", data);
    }

    private Object image(BackendServer.Request request) {
        return images.get(request.param("id", ""));
    }

    private Object realName(BackendServer.Request request) {
        JSONObject user = user(request.param("unionid", null));
        if (user == null) {
            return answer(0, "请先登录", null);
        }
        user.put("truename", request.param("truename", ""));
        user.put("scode", request.param("scode", ""));
        return answer(1, "认证成功", null);
    }

    private Object uploadImage(BackendServer.Request request) {
        byte[] file = multipartFile(request);
        if (file == null) {
            return answer(0, "没有图片", null);
        }
        String id = String.valueOf(ids.incrementAndGet());
        images.put(id, file);
        JSONObject json = new JSONObject(true);
        json.put("status", 1);
        json.put("data", backend.baseUrl() + "api/image?id=" + id);
        return json.toJSONString();
    }

    private Object postFeedback(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        String msg = request.param("msg", "").trim();
        if (msg.isEmpty()) {
            return answer(0, "输入内容不能为空", null);
        }
        JSONObject user = user(unionId);
        JSONObject item = new JSONObject(true);
        item.put("id", String.valueOf(ids.incrementAndGet()));
        item.put("pid", "0");
        item.put("unionid", unionId);
        item.put("username", user == null ? null : user.getString("username"));
        item.put("isadmin", "0");
        item.put("msg", msg);
        item.put("gamename", request.param("gamename", ""));
        item.put("gameid", request.param("gameid", ""));
        item.put("images", request.param("images", ""));
        item.put("actiontype", request.param("actiontype", ""));
        item.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        item.put("isread", "1");
        item.put("subdata", new JSONArray());
        feedback.add(0, item);
        return answer(1, "提交成功", item.getString("id"));
    }

    private Object feedbackList(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject item : feedback) {
            if (unionId.equals(item.getString("unionid"))) {
                mine.add(item);
            }
        }
        return answer(1, "", page(mine, request));
    }

    private static List<JSONObject> page(List<JSONObject> items, BackendServer.Request request) {
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), from + PAGE_SIZE));
    }

    private JSONObject feedbackById(String id) {
        for (JSONObject item : feedback) {
            if (item.getString("id").equals(id)) {
                return item;
            }
        }
        return null;
    }

    private Object reply(BackendServer.Request request) {
        JSONObject thread = feedbackById(request.param("pid", ""));
        String msg = request.param("msg", "").trim();
        if (thread == null || msg.isEmpty()) {
            return answer(0, "回复失败", null);
        }
        String unionId = request.param("unionid", "");
        JSONObject item = new JSONObject(true);
        item.put("id", String.valueOf(ids.incrementAndGet()));
        item.put("pid", thread.getString("id"));
        item.put("unionid", unionId);
        item.put("isadmin", "0");
        item.put("msg", msg);
        item.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        thread.getJSONArray("subdata").add(item);
        JSONObject json = new JSONObject(true);
        json.put("status", 1);
        json.put("msg", "回复成功");
        return json.toJSONString();
    }

    private Object deleteFeedback(BackendServer.Request request) {
        JSONObject item = feedbackById(request.param("id", ""));
        if (item == null || !item.getString("unionid").equals(request.param("unionid", ""))) {
            return answer(0, "反馈不存在", null);
        }
        feedback.remove(item);
        return answer(1, "删除成功", null);
    }

    /** status 1 while a thread of this user has an unread answer; isread=1 marks them all read. */
    private Object feedbackDot(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        boolean markRead = "1".equals(request.param("isread", ""));
        boolean unread = false;
        for (JSONObject item : feedback) {
            if (unionId.equals(item.getString("unionid"))) {
                if (markRead) {
                    item.put("isread", "1");
                }
                unread |= "0".equals(item.getString("isread"));
            }
        }
        JSONObject json = new JSONObject(true);
        json.put("status", unread ? 1 : 0);
        return json.toJSONString();
    }

    private List<JSONObject> newsOf(String unionId, int type) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject item : news) {
            if ((type == 0 || item.getIntValue("type") == type) && !newsDeleted.contains(unionId + "/" + item.getString("id"))) {
                list.add(item);
            }
        }
        return list;
    }

    private Object newsList(BackendServer.Request request) {
        int type = Integer.parseInt(request.param("type", "1"));
        return answer(1, "", page(newsOf(request.param("unionid", ""), type), request));
    }

    private Object deleteNews(BackendServer.Request request) {
        String key = request.param("unionid", "") + "/" + request.param("id", "");
        for (JSONObject item : news) {
            if (key.endsWith("/" + item.getString("id"))) {
                newsDeleted.add(key);
                return answer(1, "删除成功", null);
            }
        }
        return answer(0, "消息不存在", null);
    }

    private Object newsDot(BackendServer.Request request) {
        String unionId = request.param("unionid", "");
        int unread = 0;
        for (JSONObject item : newsOf(unionId, 0)) {
            if (!newsRead.contains(unionId + "/" + item.getString("id"))) {
                unread = 1;
            }
        }
        JSONObject data = new JSONObject();
        data.put("isdo", unread);
        return answer(1, "", data);
    }

    /** The page of one news item; showing it marks it read for the user. */
    private Object newsInfo(BackendServer.Request request) {
        String id = request.param("id", "");
        for (JSONObject item : news) {
            if (item.getString("id").equals(id)) {
                newsRead.add(request.param("unionid", "") + "/" + id);
                return ("<html><head><meta charset=\"utf-8\"></head><body><h3>" + item.getString("title")
                        + "</h3><p>" + item.getString("description") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /** Games of the catalogue whose name holds the typed words, for the feedback form's game pick. */
    @SuppressWarnings("unchecked")
    private Object gameSearch(BackendServer.Request request) {
        String words = request.param("wd", "").trim();
        JSONArray found = new JSONArray();
        List<JSONObject> games = (List<JSONObject>) backend.state.get("home.games");
        if (games != null && !words.isEmpty()) {
            for (JSONObject game : games) {
                if (game.getString("name").contains(words) && found.size() < PAGE_SIZE) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", game.getString("id"));
                    item.put("name", game.getString("name"));
                    found.add(item);
                }
            }
        }
        JSONObject json = new JSONObject(true);
        json.put("status", "1");
        json.put("data", found);
        return json.toJSONString();
    }

    /** The first file part of a multipart body. */
    private static byte[] multipartFile(BackendServer.Request request) {
        if (request.contentType == null || !request.contentType.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + request.contentType.substring(request.contentType.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int start = body.indexOf(boundary);
        int headerEnd = start < 0 ? -1 : body.indexOf("\r\n\r\n", start);
        int end = headerEnd < 0 ? -1 : body.indexOf("\r\n" + boundary, headerEnd);
        if (end < 0) {
            return null;
        }
        return body.substring(headerEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }
}
