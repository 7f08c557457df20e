/*
 * Stand-in backend: the api/... paths of the app's earn area (see BackendServer): coin and cash
 * balances, the treasure-box tasks, online time, sign-in, the nine-cell lottery, the lucky wheel,
 * scratch cards, red-envelope rain, coins to cash, cash-out records and ranking, VIP by coins, the
 * daily tasks, reward videos (the online-time reward and the offline coins offered at login), the
 * play-test tasks, and the novice tasks, done through AccountRoutes (state
 * "account.users") and claimed here.
 * The server decides every prize: each user's balances, counters and records live in the server's
 * state, prizes are drawn here from the prize tables below, and no request can name its own prize.
 * Payments are not part of it: api/wxpay never answers with a paid order and api/dotransfers pays
 * nothing out, so no one becomes VIP or receives cash without the coins for it.
 */
package standin.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class EarnRoutes {

    static final int PAGE_SIZE = 10;
    /** Coins one lottery draw costs: the config's "treasure" (CoreRoutes); ten draws cost nine, as the screen's label shows. */
    static final int TREASURE_COST = 10;
    /** Each of the three daily tasks (video, red packet, smash box) counts up to this. */
    static final int TASK_LIMIT = 3;
    static final int ONLINE_LIMIT = 5;
    static final int WHEEL_LIMIT = 5;
    static final int SCRATCH_LIMIT = 3;
    /** Coins for days 1 to 7 of a sign-in run, and the cash prize (in 1/10000 yuan) on day 7. */
    static final int[] SIGN_REWARD = {10, 20, 30, 40, 50, 60, 100};
    static final int SIGN_PRIZE_DAY = 7;
    static final int SIGN_PRIZE = 10000;
    /** Lottery and wheel cells: name, type (1 coins, 2 cash in cents), amount, weight. */
    static final Object[][] LOTTERY = {
            {"10金币", "1", 10, 30}, {"50金币", "1", 50, 10}, {"谢谢参与", "1", 0, 30}, {"100金币", "1", 100, 5},
            {"0.1元红包", "2", 10, 4}, {"20金币", "1", 20, 15}, {"谢谢参与", "1", 0, 30}, {"5金币", "1", 5, 30}};
    static final Object[][] WHEEL = {
            {"5金币", "1", 5, 30}, {"10金币", "1", 10, 25}, {"20金币", "1", 20, 15}, {"50金币", "1", 50, 8},
            {"100金币", "1", 100, 2}, {"0.1元红包", "2", 10, 3}, {"30金币", "1", 30, 10}, {"15金币", "1", 15, 20}};
    /** Coins to cash: id, cash in yuan, coin cost. */
    static final Object[][] CASH_POINTS = {{"1", "0.3", 3000}, {"2", "1", 10000}, {"3", "5", 50000}};
    /** Cash-out amounts: id, name, whole yuan, remarks. */
    static final Object[][] CASH_OUT = {{"1", "1元", 1, "新人专享"}, {"2", "5元", 5, ""}, {"3", "10元", 10, ""}};
    /** VIP plans: name, price in yuan, coins. */
    static final Object[][] VIP = {{"7天VIP", "6", 70000}, {"30天VIP", "18", 300000}, {"365天VIP", "98", 1000000}};
    /** Task types of api/dopoints: the online-time reward and the sign-in double; others give TASK_REWARD. */
    static final String ONLINE_TASK = "1";
    static final String SIGN_DOUBLE_TASK = "3";
    /** Task types 16 and 9 take num coins to start a game or to create an online room (DoPointDialog) instead of giving them. */
    static final String PLAY_COST_TASK = "16";
    static final String ROOM_COST_TASK = "9";
    /** Position of api/dovideopoints that pays the offline coins offered at login. */
    static final String OFFLINE_TASK = "2";
    /** The online-time reward: the coins the config's "useroneline" names (CoreRoutes). */
    static final int ONLINE_REWARD = 20;
    static final int TASK_REWARD = 10;
    /** Reward videos a user may watch a day (api/showvideoplay). */
    static final int VIDEO_LIMIT = 20;
    /** Today's tasks of the daily-task screen: id, name, daily counter, times; all done pays TODAY_REWARD once a day. */
    static final Object[][] TODAY = {{1, "玩游戏", "play", 1}, {2, "幸运转盘", "wheel", 3}, {3, "幸运抽奖", "lottery", 3}};
    static final int TODAY_REWARD = 200;
    /** Novice tasks (task type 6): id, the name the app knows it by, title, remarks, coins, the account field that is set once it is done. */
    static final String NOVICE_TASK = "6";
    /** Play-test tasks (task type 12) and the coins each pays. */
    static final String PLAY_TASK = "12";
    static final int PLAY_REWARD = 100;
    static final Object[][] NOVICE = {
            {"1", "修改头像", "修改头像", "上传一张自己的头像", 50, "logo"},
            {"2", "注册", "绑定手机", "绑定手机号完成注册", 100, "phone"},
            {"3", "修改昵称", "修改昵称", "起一个自己的昵称", 50, "username"}};

    /** Users by union id: coins, cash (cents), counters, records; see user(). */
    private final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Newest first: the prizes that every user won, for the lottery's banner and the scroll bar. */
    private final List<JSONObject> winners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();
    private BackendServer backend;

    static void register(BackendServer backend) {
        EarnRoutes routes = new EarnRoutes();
        routes.backend = backend;
        backend.state.put("earn.users", routes.users);
        backend.route("api/getuserpoints", routes::userPoints);
        backend.route("api/treasureboxlist", routes::boxTasks);
        backend.route("api/treasurebox", routes::openBox);
        backend.route("api/dowatchvideoleadpoints", routes::watchVideo);
        backend.route("api/useronelinelist", routes::online);
        backend.route("api/dopoints", r -> routes.taskPoints(r, r.param("tasktype", "")));
        backend.route("api/showvideoplay", routes::videoAllowed);
        backend.route("api/dovideopoints", routes::videoPoints);
        backend.route("api/todaytasklist", routes::todayTasks);
        // api/getuserlogintime offers the coins earned while away (CoreRoutes); the offer is kept here, paid by a video
        BackendServer.Route loginTime = backend.route("api/getuserlogintime");
        backend.route("api/getuserlogintime", r -> routes.offlineOffer(r, loginTime.answer(r)));
        // api/qudaotjlist with ispointtask lists the games that a task asks to play, else the channel's apps (CoreRoutes)
        BackendServer.Route channel = backend.route("api/qudaotjlist");
        backend.route("api/qudaotjlist", r -> "1".equals(r.param("ispointtask", "")) ? routes.taskGames() : channel.answer(r));
        // api/dotodaytask claims today's tasks once they are all done, else it is the start's daily login (CoreRoutes)
        BackendServer.Route login = backend.route("api/dotodaytask");
        backend.route("api/dotodaytask", r -> routes.todayDone(routes.user(r)) ? routes.claimToday(r) : login.answer(r));
        backend.route("api/scrollbar", routes::scrollbar);
        backend.route("api/tasklist", routes::taskList);
        // api/doapp is a task claim with a taskid, else a like (id and type), which DetailRoutes answers
        BackendServer.Route like = backend.route("api/doapp");
        backend.route("api/doapp", r -> r.params.containsKey("taskid") ? routes.claimTask(r) : like.answer(r));
        backend.route("api/getinfolx", routes::signInfo);
        backend.route("api/getsignprize", routes::signPrize);
        backend.route("api/dosignlx", routes::sign);
        backend.route("api/treasurelist", r -> prizeList(LOTTERY, backend.baseUrl(), r));
        backend.route("api/zhuanpanlist", r -> routes.wheelList(backend.baseUrl(), r));
        backend.route("api/treasureuserlist", routes::lotteryUsers);
        backend.route("api/dotreasurelist", routes::lottery);
        backend.route("api/dozhuanpan", routes::wheel);
        backend.route("api/getwinprizeflow", routes::prizeRecords);
        backend.route("api/doscratchcard", routes::scratchCard);
        backend.route("api/dotruescratchcard", routes::scratchReveal);
        backend.route("api/docachrain", routes::redRain);
        backend.route("api/pointcachlist", routes::cashPoints);
        backend.route("api/pointdocach", routes::coinsToCash);
        backend.route("api/pointdocachlist", routes::cashRecords);
        backend.route("api/getcashinfo", r -> routes.pointsFlow(r, null));
        backend.route("api/getpointsinfo", r -> routes.pointsFlow(r, r.param("direction", null)));
        backend.route("api/userinfotop", routes::ranking);
        backend.route("api/cachlist", routes::cashOutList);
        backend.route("api/dotransfers", routes::transfer);
        backend.route("api/viplist", routes::vipList);
        backend.route("api/dovip", routes::vipByCoins);
        backend.route("api/wxpay", routes::wxPay);
        for (int i = 0; i < LOTTERY.length; i++) {
            int cell = i;
            backend.route("earn/prize/" + i + ".png", r -> prizeImage(cell));
        }
    }

    // ---- users and balances ----

    JSONObject user(BackendServer.Request request) {
        String unionid = request.param("unionid", "");
        JSONObject user = users.computeIfAbsent(unionid, id -> {
            JSONObject u = new JSONObject(true);
            u.put("unionid", id);
            u.put("coins", 0);
            u.put("cash", 0);
            u.put("signCount", 0);
            u.put("signDay", "");
            u.put("vipDays", 0);
            u.put("flow", new JSONArray());
            u.put("cashOut", new JSONArray());
            u.put("prizes", new JSONArray());
            return u;
        });
        String today = today();
        if (!today.equals(user.getString("day"))) {
            user.put("day", today);
            user.put("daily", new JSONObject());
        }
        return user;
    }

    /** The user's account as AccountRoutes keeps it (phone, username, logo, truename), or an empty one. */
    @SuppressWarnings("unchecked")
    JSONObject account(BackendServer.Request request) {
        Map<String, JSONObject> accounts = (Map<String, JSONObject>) backend.state.get("account.users");
        JSONObject account = accounts == null ? null : accounts.get(request.param("unionid", ""));
        return account == null ? new JSONObject() : account;
    }

    static int daily(JSONObject user, String counter) {
        return user.getJSONObject("daily").getIntValue(counter);
    }

    static void countDaily(JSONObject user, String counter) {
        user.getJSONObject("daily").put(counter, daily(user, counter) + 1);
    }

    /** Adds coins (type "1") or cash in cents (type "2") and writes the flow record. */
    void credit(JSONObject user, String type, int amount, String remarks) {
        if (amount == 0) {
            return;
        }
        if ("2".equals(type)) {
            user.put("cash", user.getIntValue("cash") + amount);
        } else {
            user.put("coins", user.getIntValue("coins") + amount);
        }
        flow(user, amount > 0 ? 1 : 2, type, Math.abs(amount), remarks);
    }

    static void flow(JSONObject user, int direction, String type, int amount, String remarks) {
        JSONObject item = new JSONObject(true);
        item.put("direction", direction);
        item.put("type", type);
        item.put("consume", amount);
        item.put("remarks", remarks);
        item.put("addtime", System.currentTimeMillis() / 1000);
        user.getJSONArray("flow").add(0, item);
    }

    static String yuan(int cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    static String yesterday() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
    }

    static JSONObject ok(String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", "1");
        answer.put("msg", msg);
        return answer;
    }

    static JSONObject refuse(String msg) {
        JSONObject answer = new JSONObject(true);
        answer.put("status", "0");
        answer.put("msg", msg);
        return answer;
    }

    Object userPoints(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject data = new JSONObject(true);
        data.put("fillmoeny", String.valueOf(user.getIntValue("coins")));
        data.put("cash", yuan(user.getIntValue("cash")));
        data.put("ispass", account(request).containsKey("truename") ? 1 : 0);
        data.put("membertype", user.getIntValue("vipDays") > 0 ? 1 : 0);
        data.put("membertime", user.getIntValue("vipDays") > 0 ? user.getIntValue("vipDays") + "天" : "");
        JSONObject answer = ok("");
        answer.put("fillmoeny", data.getString("fillmoeny"));
        answer.put("data", data);
        return answer;
    }

    // ---- treasure boxes and the daily tasks that unlock them ----

    Object boxTasks(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject data = new JSONObject(true);
        int video = daily(user, "video");
        int envelopes = daily(user, "envelope");
        int smash = daily(user, "smash");
        data.put("treasurebox", daily(user, "box"));
        data.put("total", video + envelopes + smash);
        data.put("watchvideoleadpoints", video);
        data.put("apartredenvelopes", envelopes);
        data.put("crazysmashbox", smash);
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    Object openBox(BackendServer.Request request) {
        JSONObject user = user(request);
        int box = Integer.parseInt(request.param("baonumber", "0"));
        int opened = daily(user, "box");
        int total = daily(user, "video") + daily(user, "envelope") + daily(user, "smash");
        if (box != opened + 1 || total < box * TASK_LIMIT) {
            return refuse("宝箱还未解锁");
        }
        countDaily(user, "box");
        int coins = 50 * box + random.nextInt(50);
        credit(user, "1", coins, "开启宝箱");
        JSONObject data = new JSONObject(true);
        data.put("type", "1");
        data.put("num", String.valueOf(coins));
        JSONObject answer = ok("开启成功");
        answer.put("data", data);
        return answer;
    }

    Object watchVideo(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject data = new JSONObject(true);
        if (daily(user, "video") >= TASK_LIMIT) {
            data.put("type", "0");
            data.put("num", "0");
        } else {
            countDaily(user, "video");
            int coins = 20 + random.nextInt(30);
            credit(user, "1", coins, "看视频领金币");
            data.put("type", "1");
            data.put("num", String.valueOf(coins));
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    Object online(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject data = new JSONObject(true);
        data.put("num", ONLINE_LIMIT - daily(user, "online"));
        data.put("total", ONLINE_LIMIT);
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    /** Credits a finished task or watched reward video; the server, not the request, sets the coins. */
    Object taskPoints(BackendServer.Request request, String type) {
        JSONObject user = user(request);
        if ("1".equals(request.param("isplay", ""))) {
            countDaily(user, "play");
        }
        int coins = TASK_REWARD;
        if (ONLINE_TASK.equals(type)) {
            if (daily(user, "online") >= ONLINE_LIMIT) {
                return refuse("今日参与次数已用完");
            }
            countDaily(user, "online");
            coins = ONLINE_REWARD;
        } else if (SIGN_DOUBLE_TASK.equals(type)) {
            if (!today().equals(user.getString("signDay")) || daily(user, "signDouble") > 0) {
                return refuse("今日签到奖励已翻倍");
            }
            countDaily(user, "signDouble");
            coins = SIGN_REWARD[(signRun(user) - 1) % SIGN_REWARD.length];
        } else if (PLAY_COST_TASK.equals(type) || ROOM_COST_TASK.equals(type)) {
            coins = -Integer.parseInt(request.param("num", "0"));
            if (user.getIntValue("coins") + coins < 0) {
                return refuse("积分不足");
            }
        }
        credit(user, "1", coins, coins < 0 ? (ROOM_COST_TASK.equals(type) ? "创建房间" : "开始游戏") : "任务奖励");
        JSONObject answer = ok(String.valueOf(coins));
        answer.put("fillmoeny", String.valueOf(user.getIntValue("coins")));
        return answer;
    }

    /** Whether the user may watch a reward video now (isdo 1). */
    Object videoAllowed(BackendServer.Request request) {
        boolean allowed = daily(user(request), "videos") < VIDEO_LIMIT;
        JSONObject answer = allowed ? ok("") : refuse("今日视频次数已用完");
        answer.put("data", new JSONObject().fluentPut("isdo", allowed ? 1 : 0));
        return answer;
    }

    /** Keeps the offline coins that the answer offers (isdo 1) for the user's next video of position 2. */
    Object offlineOffer(BackendServer.Request request, Object answer) {
        JSONObject data = JSONObject.parseObject(String.valueOf(answer)).getJSONObject("data");
        if (data != null && data.getIntValue("isdo") == 1) {
            user(request).put("offline", data.getIntValue("point"));
        }
        return answer;
    }

    /** A reward video watched for a task (position 1: the online-time reward, 2: the offline coins offered); the credited coins come back as nums. */
    Object videoPoints(BackendServer.Request request) {
        JSONObject user = user(request);
        countDaily(user, "videos");
        if (OFFLINE_TASK.equals(request.param("position", ""))) {
            int coins = user.getIntValue("offline");
            if (coins == 0) {
                return refuse("离线收益已领取");
            }
            user.put("offline", 0);
            credit(user, "1", coins, "离线收益");
            return ok(String.valueOf(coins)).fluentPut("nums", String.valueOf(coins));
        }
        JSONObject answer = (JSONObject) taskPoints(request, request.param("position", ""));
        if ("1".equals(answer.getString("status"))) {
            answer.put("nums", answer.getString("msg"));
        }
        return answer;
    }

    /** The catalogue's first games (state "home.games", HomeRoutes), to play for a task. */
    @SuppressWarnings("unchecked")
    Object taskGames() {
        List<JSONObject> games = (List<JSONObject>) backend.state.get("home.games");
        JSONObject answer = ok("");
        answer.put("data", games == null ? new JSONArray() : games.subList(0, Math.min(3, games.size())));
        return answer;
    }

    boolean todayDone(JSONObject user) {
        for (Object[] task : TODAY) {
            if (daily(user, (String) task[2]) < (Integer) task[3]) {
                return false;
            }
        }
        return true;
    }

    /** Today's tasks with the user's progress; isdo: all done, ispass: their reward claimed. */
    Object todayTasks(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONArray data = new JSONArray();
        for (Object[] task : TODAY) {
            JSONObject item = new JSONObject(true);
            item.put("id", task[0]);
            item.put("name", task[1]);
            item.put("img", backend.baseUrl() + "earn/prize/" + task[0] + ".png");
            item.put("num", Math.min(daily(user, (String) task[2]), (Integer) task[3]));
            item.put("total", task[3]);
            data.add(item);
        }
        JSONObject answer = ok("");
        answer.put("isdo", todayDone(user) ? 1 : 0);
        answer.put("ispass", daily(user, "today") > 0 ? 1 : 0);
        answer.put("data", data);
        return answer;
    }

    Object claimToday(BackendServer.Request request) {
        JSONObject user = user(request);
        if (daily(user, "today") > 0) {
            return refuse("今日奖励已领取");
        }
        countDaily(user, "today");
        credit(user, "1", TODAY_REWARD, "每日任务奖励");
        return ok(String.valueOf(TODAY_REWARD));
    }

    Object scrollbar(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (JSONObject winner : winners.subList(0, Math.min(10, winners.size()))) {
            JSONObject item = new JSONObject(true);
            item.put("name", "用户" + winner.getString("unionid") + "获得" + winner.getString("remarks"));
            data.add(item);
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    // ---- novice tasks ----

    /** Ids of the novice tasks whose coins the user has claimed. */
    static JSONArray claimed(JSONObject user) {
        return (JSONArray) user.computeIfAbsent("tasks", k -> new JSONArray());
    }

    /** The novice tasks with whether each is claimed (isexist); other task types have none here. */
    Object taskList(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONArray data = new JSONArray();
        for (Object[] task : NOVICE_TASK.equals(request.param("tasktype", "")) ? NOVICE : new Object[0][]) {
            JSONObject item = new JSONObject(true);
            item.put("id", task[0]);
            item.put("tasktype", NOVICE_TASK);
            item.put("ids", task[1]);
            item.put("unionid", user.getString("unionid"));
            item.put("isexist", claimed(user).contains(task[0]) ? "1" : "0");
            item.put("title", task[2]);
            item.put("remarks", task[3]);
            item.put("consume", String.valueOf(task[4]));
            data.add(item);
        }
        if (PLAY_TASK.equals(request.param("tasktype", ""))) {
            data.addAll(playTasks(user));
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    /** The play-test tasks: install and play one of the catalogue's first games (state "home.games") by the end of today. */
    @SuppressWarnings("unchecked")
    JSONArray playTasks(JSONObject user) {
        JSONArray data = new JSONArray();
        List<JSONObject> games = (List<JSONObject>) backend.state.get("home.games");
        long endOfDay = java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond() - 1;
        for (JSONObject game : games == null ? new java.util.ArrayList<JSONObject>() : games.subList(0, Math.min(3, games.size()))) {
            JSONObject item = new JSONObject(true);
            item.put("id", "play" + game.getString("id"));
            item.put("tasktype", PLAY_TASK);
            item.put("ids", game.getString("id"));
            item.put("unionid", user.getString("unionid"));
            item.put("isexist", claimed(user).contains("play" + game.getString("id")) ? "1" : "0");
            item.put("title", game.getString("name"));
            item.put("remarks", "下载并试玩" + game.getString("name"));
            item.put("endtime", String.valueOf(endOfDay));
            item.put("consume", String.valueOf(PLAY_REWARD));
            item.put("logo", game.getString("logo"));
            item.put("baoname", "com.example.game" + game.getString("id"));
            data.add(item);
        }
        return data;
    }

    /** Credits a novice task's coins once, when the account shows the task done. */
    Object claimTask(BackendServer.Request request) {
        JSONObject user = user(request);
        for (Object[] task : NOVICE) {
            if (task[0].equals(request.param("taskid", ""))) {
                String done = account(request).getString((String) task[5]);
                if (claimed(user).contains(task[0])) {
                    return refuse("任务奖励已领取");
                }
                if (done == null || done.isEmpty()) {
                    return refuse("任务未完成");
                }
                claimed(user).add(task[0]);
                credit(user, "1", (Integer) task[4], "新手任务" + task[2]);
                return ok("领取成功");
            }
        }
        return refuse("任务不存在");
    }

    // ---- sign-in ----

    /** Days signed in a row, counting today; a run that missed yesterday starts again. */
    static int signRun(JSONObject user) {
        String last = user.getString("signDay");
        if (today().equals(last) || yesterday().equals(last)) {
            return user.getIntValue("signCount");
        }
        return 0;
    }

    Object signInfo(BackendServer.Request request) {
        JSONObject user = user(request);
        boolean signedToday = today().equals(user.getString("signDay"));
        int run = signRun(user) % SIGN_REWARD.length;
        int todayIndex = signedToday ? (run + SIGN_REWARD.length - 1) % SIGN_REWARD.length : run;
        int done = signedToday ? todayIndex + 1 : todayIndex;
        JSONArray data = new JSONArray();
        for (int i = 0; i < SIGN_REWARD.length; i++) {
            JSONObject day = new JSONObject(true);
            day.put("isdo", i < done ? 1 : 0);
            day.put("is_today", i == todayIndex ? 1 : 0);
            day.put("reward", String.valueOf(SIGN_REWARD[i]));
            data.add(day);
        }
        JSONObject answer = ok("");
        answer.put("lxcount", String.valueOf(signRun(user)));
        answer.put("data", data);
        return answer;
    }

    Object signPrize(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        JSONObject prize = new JSONObject(true);
        prize.put("num", SIGN_PRIZE_DAY);
        prize.put("reward", String.valueOf(SIGN_PRIZE));
        data.add(prize);
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    Object sign(BackendServer.Request request) {
        JSONObject user = user(request);
        if (today().equals(user.getString("signDay"))) {
            return refuse("今日已签到");
        }
        int day = signRun(user) % SIGN_REWARD.length + 1;
        if (!String.valueOf(day).equals(request.param("day", ""))) {
            return refuse("签到天数不符");
        }
        user.put("signCount", signRun(user) + 1);
        user.put("signDay", today());
        credit(user, "1", SIGN_REWARD[day - 1], "签到第" + day + "天");
        if (day == SIGN_PRIZE_DAY) {
            credit(user, "2", SIGN_PRIZE / 100, "连续签到奖励");
        }
        return ok("签到成功");
    }

    // ---- lottery and wheel ----

    static Object prizeList(Object[][] table, String baseUrl, BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (int i = 0; i < table.length; i++) {
            JSONObject cell = new JSONObject(true);
            cell.put("id", i + 1);
            cell.put("name", table[i][0]);
            cell.put("num", String.valueOf(table[i][2]));
            cell.put("img", baseUrl + "earn/prize/" + i + ".png");
            data.add(cell);
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    /** The wheel's cells; num: the prize the next spins pay (drawn here, as the screen shows it), nums: the spins left today. */
    Object wheelList(String baseUrl, BackendServer.Request request) {
        JSONObject user = user(request);
        int cell = draw(WHEEL);
        user.put("wheelCell", cell);
        JSONObject answer = (JSONObject) prizeList(WHEEL, baseUrl, request);
        answer.put("num", "2".equals(WHEEL[cell][1]) ? yuan((Integer) WHEEL[cell][2]) : String.valueOf(WHEEL[cell][2]));
        answer.put("nums", String.valueOf(WHEEL_LIMIT - daily(user, "wheel")));
        return answer;
    }

    int draw(Object[][] table) {
        int sum = 0;
        for (Object[] cell : table) {
            sum += (Integer) cell[3];
        }
        int pick = random.nextInt(sum);
        for (int i = 0; i < table.length; i++) {
            pick -= (Integer) table[i][3];
            if (pick < 0) {
                return i;
            }
        }
        return table.length - 1;
    }

    JSONObject win(JSONObject user, Object[][] table, int cell, String source) {
        String type = (String) table[cell][1];
        int amount = (Integer) table[cell][2];
        credit(user, type, amount, source + (String) table[cell][0]);
        JSONObject prize = new JSONObject(true);
        prize.put("id", cell + 1);
        prize.put("type", type);
        prize.put("num", String.valueOf(amount));
        prize.put("name", table[cell][0]);
        if (amount > 0) {
            JSONObject record = new JSONObject(true);
            record.put("unionid", user.getString("unionid"));
            record.put("remarks", (String) table[cell][0]);
            record.put("addtime", System.currentTimeMillis() / 1000);
            user.getJSONArray("prizes").add(0, record);
            winners.add(0, record);
        }
        return prize;
    }

    Object lottery(BackendServer.Request request) {
        JSONObject user = user(request);
        int times = "10".equals(request.param("multiple", "1")) ? 10 : 1;
        int cost = TREASURE_COST * (times == 10 ? 9 : 1);
        if (user.getIntValue("coins") < cost) {
            return refuse("金币不足");
        }
        credit(user, "1", -cost, "抽奖消耗");
        countDaily(user, "lottery");
        JSONArray data = new JSONArray();
        for (int i = 0; i < times; i++) {
            data.add(win(user, LOTTERY, draw(LOTTERY), "抽奖获得"));
        }
        JSONObject answer = ok("抽奖成功");
        answer.put("data", data);
        return answer;
    }

    Object lotteryUsers(BackendServer.Request request) {
        // the list and the banner each get their own copies: fastjson writes a shared object again as a $ref
        JSONArray data = new JSONArray();
        JSONArray sdata = new JSONArray();
        for (JSONObject winner : winners.subList(0, Math.min(PAGE_SIZE, winners.size()))) {
            data.add(winner.clone());
            sdata.add(winner.clone());
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        answer.put("sdata", sdata);
        return answer;
    }

    Object wheel(BackendServer.Request request) {
        JSONObject user = user(request);
        if (daily(user, "wheel") >= WHEEL_LIMIT) {
            return refuse("今日抽奖次数已用完");
        }
        countDaily(user, "wheel");
        int cell = user.containsKey("wheelCell") ? user.getIntValue("wheelCell") : draw(WHEEL);
        JSONObject prize = win(user, WHEEL, cell, "转盘获得");
        prize.put("id", cell);
        prize.put("num", WHEEL_LIMIT - daily(user, "wheel"));
        JSONObject answer = ok("");
        answer.put("data", prize);
        return answer;
    }

    Object prizeRecords(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject answer = ok("");
        answer.put("data", page(user.getJSONArray("prizes"), request));
        return answer;
    }

    static JSONArray page(JSONArray all, BackendServer.Request request) {
        int page = Math.max(1, Integer.parseInt(request.param("page", "1")));
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    // ---- scratch cards and red-envelope rain ----

    /** The user's card of today: drawn once, revealed (and paid) by api/dotruescratchcard. */
    Object scratchCard(BackendServer.Request request) {
        JSONObject user = user(request);
        if (daily(user, "scratch") >= SCRATCH_LIMIT) {
            return refuse("今日刮卡次数已用完");
        }
        JSONObject card = user.getJSONObject("card");
        if (card == null) {
            int cell = draw(WHEEL);
            card = new JSONObject(true);
            card.put("id", String.valueOf(System.nanoTime()));
            card.put("cell", cell);
            card.put("name", WHEEL[cell][0]);
            card.put("type", WHEEL[cell][1]);
            card.put("num", String.valueOf(WHEEL[cell][2]));
            user.put("card", card);
        }
        JSONObject answer = ok("");
        answer.put("data", card);
        return answer;
    }

    /**
     * Reveals the card named, as the scratch card does, or claims it, as the tap box's 翻倍领取 does: paid, and
     * counted as the day's scratch card and 砸宝箱 (both draw their card here); its coins answered as nums.
     */
    Object scratchReveal(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject card = user.getJSONObject("card");
        if (card == null || !card.getString("id").equals(request.param("id", ""))) {
            return refuse("刮刮卡不存在");
        }
        user.remove("card");
        countDaily(user, "scratch");
        countDaily(user, "smash");
        JSONObject prize = win(user, WHEEL, card.getIntValue("cell"), "刮刮卡获得");
        prize.put("id", card.getString("id"));
        prize.put("ucode", card.getString("id"));
        JSONObject answer = ok("");
        answer.put("data", prize);
        answer.put("nums", prize.getString("num"));
        return answer;
    }

    Object redRain(BackendServer.Request request) {
        JSONObject user = user(request);
        if (daily(user, "envelope") >= TASK_LIMIT) {
            return refuse("今日红包已领完");
        }
        countDaily(user, "envelope");
        int coins = 10 + random.nextInt(41);
        credit(user, "1", coins, "红包雨");
        JSONObject data = new JSONObject(true);
        data.put("id", String.valueOf(System.nanoTime()));
        data.put("type", "1");
        data.put("num", String.valueOf(coins));
        data.put("name", coins + "金币");
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    // ---- coins to cash, cash-out, records, ranking ----

    Object cashPoints(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (Object[] option : CASH_POINTS) {
            JSONObject item = new JSONObject(true);
            item.put("id", option[0]);
            item.put("money", option[1]);
            item.put("name", String.valueOf(option[2]));
            data.add(item);
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    Object coinsToCash(BackendServer.Request request) {
        JSONObject user = user(request);
        for (Object[] option : CASH_POINTS) {
            if (option[0].equals(request.param("type", ""))) {
                int coins = (Integer) option[2];
                if (user.getIntValue("coins") < coins) {
                    return refuse("金币不足");
                }
                credit(user, "1", -coins, "兑换现金");
                credit(user, "2", Math.round(Float.parseFloat((String) option[1]) * 100), "金币兑换");
                JSONObject record = new JSONObject(true);
                record.put("money", option[1]);
                record.put("status", "1");
                record.put("addtime", System.currentTimeMillis() / 1000);
                user.getJSONArray("cashOut").add(0, record);
                return ok("兑换成功");
            }
        }
        return refuse("兑换项不存在");
    }

    Object cashRecords(BackendServer.Request request) {
        JSONObject user = user(request);
        JSONObject answer = ok("");
        answer.put("data", page(user.getJSONArray("cashOut"), request));
        return answer;
    }

    Object pointsFlow(BackendServer.Request request, String direction) {
        JSONObject user = user(request);
        JSONArray rows = new JSONArray();
        for (Object row : user.getJSONArray("flow")) {
            JSONObject item = (JSONObject) row;
            boolean cash = "2".equals(item.getString("type"));
            if (direction == null ? cash : !cash && direction.equals(item.getString("direction"))) {
                rows.add(item);
            }
        }
        JSONObject answer = ok("");
        answer.put("data", page(rows, request));
        return answer;
    }

    Object ranking(BackendServer.Request request) {
        boolean byCash = !"2".equals(request.param("type", "1"));
        JSONArray data = new JSONArray();
        users.values().stream()
                .sorted((a, b) -> Integer.compare(b.getIntValue(byCash ? "cash" : "coins"), a.getIntValue(byCash ? "cash" : "coins")))
                .limit(PAGE_SIZE)
                .forEach(u -> {
                    JSONObject item = new JSONObject(true);
                    item.put("username", "用户" + u.getString("unionid"));
                    item.put("logo", "");
                    item.put("cash", yuan(u.getIntValue("cash")));
                    item.put("fillmoeny", String.valueOf(u.getIntValue("coins")));
                    data.add(item);
                });
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    Object cashOutList(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (Object[] option : CASH_OUT) {
            JSONObject item = new JSONObject(true);
            item.put("id", option[0]);
            item.put("name", option[1]);
            item.put("money", option[2]);
            item.put("remarks", option[3]);
            data.add(item);
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    /** The WeChat transfer is a payment service that is not here: nothing is paid out. */
    Object transfer(BackendServer.Request request) {
        return refuse("提现服务暂不可用");
    }

    // ---- VIP ----

    Object vipList(BackendServer.Request request) {
        JSONArray data = new JSONArray();
        for (Object[] plan : VIP) {
            JSONObject item = new JSONObject(true);
            item.put("name", plan[0]);
            item.put("money", plan[1]);
            item.put("point", String.valueOf(plan[2]));
            data.add(item);
        }
        JSONObject answer = ok("");
        answer.put("data", data);
        return answer;
    }

    /** VIP for coins: the plan named in the request, paid with the user's own coins. */
    Object vipByCoins(BackendServer.Request request) {
        JSONObject user = user(request);
        if (!"point".equals(request.param("type", ""))) {
            return refuse("请选择支付方式");
        }
        for (Object[] plan : VIP) {
            if (plan[0].equals(request.param("name", ""))) {
                int coins = (Integer) plan[2];
                if (user.getIntValue("coins") < coins) {
                    return refuse("金币不足");
                }
                credit(user, "1", -coins, "兑换" + plan[0]);
                user.put("vipDays", user.getIntValue("vipDays") + Integer.parseInt(((String) plan[0]).replaceAll("\\D", "")));
                return ok("兑换成功");
            }
        }
        return refuse("套餐不存在");
    }

    /** WeChat Pay is a payment service that is not here: no order is made, so nothing can be paid. */
    Object wxPay(BackendServer.Request request) {
        return refuse("支付服务暂不可用");
    }

    // ---- prize images ----

    /** A plain 48x48 PNG in the cell's own colour. */
    static byte[] prizeImage(int cell) throws Exception {
        int size = 48;
        int rgb = java.awt.Color.HSBtoRGB(cell / 8f, 0.6f, 0.95f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        int length = deflater.deflate(buffer);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header, header.length);
        chunk(png, "IDAT", buffer, length);
        chunk(png, "IEND", new byte[0], 0);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data, int length) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(length >>> 24);
        out.write(length >>> 16);
        out.write(length >>> 8);
        out.write(length);
        out.write(name, 0, 4);
        out.write(data, 0, length);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data, 0, length);
        long value = crc.getValue();
        out.write((int) (value >>> 24));
        out.write((int) (value >>> 16));
        out.write((int) (value >>> 8));
        out.write((int) value);
    }
}
