/*
 * Wraps the app's backend requests. Each public method fills a String-to-String parameter map,
 * passes it to a Retrofit service method to get a Call, and enqueues that Call through CallWrapper
 * so the given HttpCallback receives the typed result. Most maps start from buildBaseParams, which
 * supplies version, channel and the current time. The three services are built once in the
 * constructor, and the whole object is shared as a lazily created singleton that release discards.
 * Several endpoints are reached from more than one method, and those methods differ only in which
 * extra keys they put.
 */
package app.net.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zallalio.fbagame.activity.qualeza.model.CreateRoomBean;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.model.AppConfigInfo;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.model.BaseInfo;
import com.zallalio.fbagame.model.CashListBean;
import com.zallalio.fbagame.model.CashPointListBean;
import com.zallalio.fbagame.model.CashTopBean;
import com.zallalio.fbagame.model.CheatsInfo;
import com.zallalio.fbagame.model.CommentInfoBean;
import com.zallalio.fbagame.model.CommentItemBean;
import com.zallalio.fbagame.model.CustomNameInfo;
import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.model.DoVideoInfo;
import com.zallalio.fbagame.model.EmuClassifyInfo;
import com.zallalio.fbagame.model.EmuHotInfo;
import com.zallalio.fbagame.model.EmuRankClassifyInfo;
import com.zallalio.fbagame.model.GameNameInfo;
import com.zallalio.fbagame.model.GameStartadBean;
import com.zallalio.fbagame.model.GetHeadUrlBean;
import com.zallalio.fbagame.model.H5AdBean;
import com.zallalio.fbagame.model.HomeIconInfo;
import com.zallalio.fbagame.model.HomeInfo;
import com.zallalio.fbagame.model.HomeSubjectInfo;
import com.zallalio.fbagame.model.InfoIxInfo;
import com.zallalio.fbagame.model.InstallInfo;
import com.zallalio.fbagame.model.IsDoVideoInfo;
import com.zallalio.fbagame.model.ListResult;
import com.zallalio.fbagame.model.LoginInfo;
import com.zallalio.fbagame.model.LuckResponse;
import com.zallalio.fbagame.model.LuckZListInfo;
import com.zallalio.fbagame.model.ModelInfo;
import com.zallalio.fbagame.model.NewsDotBean;
import com.zallalio.fbagame.model.NewsListBean;
import com.zallalio.fbagame.model.OfflineBean;
import com.zallalio.fbagame.model.PlayGameBean;
import com.zallalio.fbagame.model.PlayTastInfo;
import com.zallalio.fbagame.model.PointDoCashInfo;
import com.zallalio.fbagame.model.PointsInfoBean;
import com.zallalio.fbagame.model.PressKeyInfo;
import com.zallalio.fbagame.model.QudaoAdInfo;
import com.zallalio.fbagame.model.QudaoPlayInfo;
import com.zallalio.fbagame.model.RecordResponse;
import com.zallalio.fbagame.model.ReliefInfo;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.model.ScrollbarBean;
import com.zallalio.fbagame.model.SignPrizeInfo;
import com.zallalio.fbagame.model.SignTopInfo;
import com.zallalio.fbagame.model.SimulatorInfo;
import com.zallalio.fbagame.model.SingleConfigInfo;
import com.zallalio.fbagame.model.SkillInfo;
import com.zallalio.fbagame.model.SquareListBean;
import com.zallalio.fbagame.model.SquareNewBean;
import com.zallalio.fbagame.model.StartGameInfo;
import com.zallalio.fbagame.model.TingwanSearchRecomInfo;
import com.zallalio.fbagame.model.TodayTaskListInfo;
import com.zallalio.fbagame.model.TreasureBoxBean;
import com.zallalio.fbagame.model.TreasureBoxTaskBean;
import com.zallalio.fbagame.model.TreasureResponse;
import com.zallalio.fbagame.model.TreasureUserList;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.model.UserIdBean;
import com.zallalio.fbagame.model.UserMsgListInfo;
import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.model.VIPExchangeInfo;
import com.zallalio.fbagame.model.WatchVideoBean;
import com.zallalio.fbagame.model.WdjDownBean;
import com.zallalio.fbagame.model.WxPayInfo;
import com.zallalio.fbagame.model.ZaixianBean;

import app.data.AppPrefs;
import app.data.AppSettings;
import app.download.GameUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * Singleton facade over three Retrofit service interfaces; it keeps no per-request state, so every
 * method builds a fresh map and Call and returns at once, with results arriving only through the
 * callback.
 */
public class AppApiClient {
    /**
     * Context given to the first getInstance call; the adapter methods use it to read the stored
     * union id from AppPrefs.
     */
    public Context context;
    /**
     * Service for almost every endpoint, created through ApiServiceFactory; release clears that
     * factory's instance.
     */
    public ApiService mainApi;
    /**
     * Service used only by reportInstall and reportOperateLog, created through RetrofitClient,
     * whose signed requests carry an appkey.
     */
    public TrackingService logApi;
    /**
     * Service used only by requestWxPay and requestWxBind, created through PayRetrofitClient,
     * which takes no context.
     */
    public PayService payApi;
    /**
     * The shared client; it stays null until the first getInstance call and returns to null after
     * release.
     */
    public static AppApiClient instance;

    /**
     * Builds the three services from their factories; the context goes to ApiServiceFactory and
     * RetrofitClient but not to PayRetrofitClient.
     */
    public AppApiClient(Context context) {
        this.context = context;
        mainApi = ApiServiceFactory.getInstance(context).createService(ApiService.class);
        logApi = RetrofitClient.getInstance(context).createService(TrackingService.class);
        payApi = PayRetrofitClient.getInstance().createService(PayService.class);
    }

    /**
     * Lazily creates the client on first use; the context passed on later calls is ignored while
     * an instance exists, so the first caller's context is the one kept.
     */
    public static AppApiClient getInstance(Context context) {
        if (instance == null) {
            instance = new AppApiClient(context);
        }
        return instance;
    }
    /**
     * Clears the ApiServiceFactory and RetrofitClient singletons and drops the client, so the next
     * getInstance rebuilds mainApi and logApi from fresh factories.
     */
    public static synchronized void release() {
        ApiServiceFactory.clearInstance();
        RetrofitClient.clearInstance();
        instance = null;
    }
    /**
     * Returns a new mutable map on every call, so each request can add its own keys without
     * affecting others; "time" is the current epoch milliseconds, e.g. 1700000000000 becomes the
     * string "1700000000000".
     */
    private HashMap<String, String> buildBaseParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "340");
        map.put("qudao_id", Constants.getChannel());
        map.put("time", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * Produces the same three entries as buildBaseParams; the callers that use it are fetchHotEmu,
     * fetchRecommendEmu, fetchLatestEmu, fetchEmuByPage, fetchStartPage, checkUpdate and the two
     * signed log requests.
     */
    private HashMap<String, String> buildTimedParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "340");
        map.put("qudao_id", Constants.getChannel());
        map.put("time", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * Sends the base map with an "appid" entry to the getSkillGame endpoint.
     */
    public void fetchSkillInfo(HttpCallback<SkillInfo> listener, String appId) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getSkillGame(map);
        map.put("appid", appId);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Requests the treasure list for a union id; "multiple" is passed through as the caller's
     * string.
     */
    public void fetchTreasure(HttpCallback<TreasureResponse> listener, String unionId, String multiple) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("multiple", multiple);
        Call call = mainApi.doTreasureList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a message id with the union id to getUserMsgD; the result is handled as a raw String.
     */
    public void deleteRecord(HttpCallback<String> listener, String unionId, String id) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("id", id);
        Call call = mainApi.getUserMsgD(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Calls the getUserMsgDot endpoint; getNotice reaches it with isRead set to null.
     */
    public void updateReadStatus(HttpCallback<String> listener, String unionId, String isRead) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        // With isRead null the "isread" key is left out entirely, so the request carries only the
        // base fields and the union id.
        if (isRead!=null) {
            map.put("isread", isRead);
        }
        Call call = mainApi.getUserMsgDot(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Asks getIsSatisfy whether the user meets a condition of the given type, returning
     * IsDoVideoInfo.
     */
    public void checkDoVideo(HttpCallback<IsDoVideoInfo> listener, String unionId, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", type);
        Call call = mainApi.getIsSatisfy(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fetches the getUserOnelineList data for one union id as a ZaixianBean.
     */
    public void fetchOnlineStatus(HttpCallback<ZaixianBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getUserOnelineList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Plain points request; fetchUserPointsRead and fetchUserPointsActivity hit the same
     * getUserPoints endpoint with an extra isread key or an activity-based channel.
     */
    public void fetchUserPoints(HttpCallback<UserPointInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getUserPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * One of three callers of getRoomList; this one filters by both game id and room id.
     */
    public void fetchRoomDetail(HttpCallback<RoomListBean> listener, String gameId, String roomId) {
        // nextInt(100000) yields 0 to 99999, so rand runs from 1 to 100000; it is passed as
        // getRoomList's separate first argument, not as a map entry.
        int rand = new Random().nextInt(100000) + 1;
        HashMap<String, String> map = buildBaseParams();
        map.put("gameid", gameId);
        map.put("roomid", roomId);
        // The random number is turned into a string by concatenation with "", e.g. 4217 becomes
        // "4217".
        Call call = mainApi.getRoomList("" + rand, map);
        CallWrapper wrapper = new CallWrapper<>(call);
        Log.e("eeeeeee", "" + rand);
        wrapper.enqueue(listener);
    }

    // ---- names other screens call ----

    /** One category's games in the given order, a page at a time. */
    public void fetchEmuList(HttpCallback<BaseInfo> listener, String catId, String sort, int page) {
        // Shares the getNewHotJiejiNewDownList endpoint with fetchCategoryApps, which instead
        // sends ac=get_fenlei and uses enqueueList; the page is sent as a decimal string, e.g. 3
        // becomes "3".
        HashMap<String, String> map = buildBaseParams();
        map.put("catid", catId);
        map.put("sort", sort);
        map.put("page", String.valueOf(page));
        Call call = mainApi.getNewHotJiejiNewDownList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    // ---- the start's calls (MainActivity), under the names it calls them ----

    /** The floating relief banner of the main screen. */
    public void getBannerList(HttpCallback<ReliefInfo> listener, String type, String listId) {
        // Delegates straight to fetchRelief, so the request is the bare base map.
        fetchRelief(listener);
    }

    /** Coins earned since the last login. */
    public void getUpdateInfo(HttpCallback<OfflineBean> listener, String deviceId) {
        // Delegates to fetchOfflineInfo using the union id stored in AppPrefs for this client's
        // context.
        fetchOfflineInfo(listener, AppPrefs.getUnionId(context));
    }

    public void getAdConfig(HttpCallback<QudaoAdInfo> listener, String deviceId) {
        // Delegates to fetchChannelAd with the stored union id, which also adds ispointtask=1.
        fetchChannelAd(listener, AppPrefs.getUnionId(context));
    }

    public void getHotList(HttpCallback<DataListBean> listener, String deviceId) {
        // Delegates to fetchListByType with type "1" and a null list id, so no "list_id" key is
        // sent.
        fetchListByType(listener, "1", null);
    }

    public void getUserData(HttpCallback<UserPointInfo> listener, String unionId, String extra) {
        // Delegates to fetchUserPoints with the given union id.
        fetchUserPoints(listener, unionId);
    }

    /** The online red-envelope state (cash rain count and total). */
    public void getTaskStatus(HttpCallback<PlayGameBean> listener, String deviceId) {
        // Delegates to fetchPlayGame with the union id read from AppPrefs.
        fetchPlayGame(listener, AppPrefs.getUnionId(context));
    }

    /** Unread replies to the user's feedback. */
    public void getNotice(HttpCallback<String> listener) {
        // Delegates to updateReadStatus with a null isRead, so the request omits "isread" and only
        // queries the current state.
        updateReadStatus(listener, AppPrefs.getUnionId(context), null);
    }

    /**
     * Passes the caller's query string directly to getOldNameList; no base parameters are added
     * here.
     */
    public void fetchDataList(HttpCallback<DataListBean> listener, String query) {
        Call call = mainApi.getOldNameList(query);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Like fetchRoomDetail but with a random value from 1 to 10000, type=random and an empty
     * showtype.
     */
    public void fetchRandomRooms(HttpCallback<RoomListBean> listener, String gameId) {
        int rand = new Random().nextInt(10000) + 1;
        HashMap<String, String> map = buildBaseParams();
        map.put("gameid", gameId);
        map.put("type", "random");
        map.put("showtype", "");
        Call call = mainApi.getRoomList("" + rand, map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Builds a signed install report for logApi; the union id falls back to an empty string when
     * AppPrefs has none, and member_id repeats the channel value.
     */
    public void reportInstall(HttpCallback<InstallInfo> listener, String installTime) {
        HashMap<String, String> map = buildTimedParams();
        map.put("unionid", AppPrefs.getUnionId(App.getAppContext()) == null ? "" : AppPrefs.getUnionId(App.getAppContext()));
        map.put("member_id", Constants.getChannel());
        map.put("only_sign", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        map.put("installtime", installTime);
        // The local IP address is passed through GameUtils.trimOrEmpty before it is stored under
        // "dress".
        map.put("dress", GameUtils.trimOrEmpty(GameUtils.getLocalIpAddress(App.getAppContext())));
        // The sign is computed from the map as it stands now, with every field above already
        // present; appkey is put only afterwards, so moving any put below this line changes what
        // the sign covers.
        map.put("sign", GameUtils.buildSignedParams(map, "//channel/effect"));
        map.put("appkey", "new_effect");
        Call call = logApi.reportView(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Uses postRoomType with invalid=1; updateRoomStart, submitRoomSettings and the method named
     * joinRoom post to the same endpoint with other fields.
     */
    public void closeRoom(HttpCallback<BaseBean> listener, String roomId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("roomid", roomId);
        map.put("invalid", "1");
        Call call = mainApi.postRoomType(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Requests the showVideoPlay data for a union id as DoVideoInfo.
     */
    public void fetchDoVideoInfo(HttpCallback<DoVideoInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.showVideoPlay(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fixed query for the getNewRank endpoint: ac=jieji, cname=column and always page 1.
     */
    public void fetchEmuRankClassify(HttpCallback<EmuRankClassifyInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "jieji");
        map.put("cname", "column");
        map.put("page", "1");
        Call call = mainApi.getNewRank(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fetches getSingleModelsGame as a raw String.
     */
    public void fetchSingleModelsGame(HttpCallback<String> listener, String gameId, String tagName, String catId) {
        HashMap<String, String> map = buildBaseParams();
        // Each of game_id, tagname and catid is put only when its argument is non-null; with all
        // three null only the base fields are sent.
        if (gameId!=null) {
            map.put("game_id", gameId);
        }
        if (tagName!=null) {
            map.put("tagname", tagName);
        }
        if (catId!=null) {
            map.put("catid", catId);
        }
        Call call = mainApi.getSingleModelsGame(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Posts isstart for a room to postRoomType, the same endpoint closeRoom uses with invalid=1.
     */
    public void updateRoomStart(HttpCallback<BaseBean> listener, String roomId, String isStart) {
        HashMap<String, String> map = buildBaseParams();
        map.put("roomid", roomId);
        map.put("isstart", isStart);
        Call call = mainApi.postRoomType(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Uses enqueueList rather than enqueue, like fetchCategoryApps, so the response goes through
     * CallWrapper's list path.
     */
    public void fetchEmuClassify(HttpCallback<EmuClassifyInfo> listener, String extra, String type) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getRecommendClassMap(map);
        map.put("type", type);
        new CallWrapper<>(call).enqueueList(listener);
    }

    /**
     * Time-stamped request to getHotJiejiAd with no extra keys; fetchRecommendEmu and
     * fetchLatestEmu differ only in endpoint.
     */
    public void fetchHotEmu(HttpCallback<EmuHotInfo> listener) {
        HashMap<String, String> map = buildTimedParams();
        Call call = mainApi.getHotJiejiAd(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchRecommendEmu(HttpCallback<EmuHotInfo> listener) {
        HashMap<String, String> map = buildTimedParams();
        Call call = mainApi.getHotJiejiTheyList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchLatestEmu(HttpCallback<EmuHotInfo> listener) {
        HashMap<String, String> map = buildTimedParams();
        Call call = mainApi.getHotJiejiTipsList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Bare base-map request for getSlideInfo; fetchHomeFeed, fetchHomeBanner and
     * fetchHomeSecondary also return HomeInfo from other endpoints.
     */
    public void fetchHome(HttpCallback<HomeInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getSlideInfo(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Requests getContact with only base fields and returns a UserIdBean.
     */
    public void fetchUserId(HttpCallback<UserIdBean> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getContact(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends location and list id to getNewLocation.
     */
    public void fetchLocationList(HttpCallback<DataListBean> listener, String location, String listId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("location", location);
        map.put("list_id", listId);
        Call call = mainApi.getNewLocation(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends mid and actiontype to getModelsGame; the reportXAction methods below send the same two
     * keys to getModelsGame1 through getModelsGame7.
     */
    public void reportMidAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchHomeFeed(HttpCallback<HomeInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getRecallList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Relief banner request with no extra keys; getBannerList routes here.
     */
    public void fetchRelief(HttpCallback<ReliefInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getRelief(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a single type key to getNewModels.
     */
    public void fetchModelByType(HttpCallback<ModelInfo> listener, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("type", type);
        Call call = mainApi.getNewModels(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fetches the getMoniqi list; fetchNewSimulators uses getNewMoniqi with the same map.
     */
    public void fetchSimulators(HttpCallback<SimulatorInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getMoniqi(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same mid and actiontype shape as reportMidAction, sent to getModelsGame5.
     */
    public void reportTaskAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame5(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Shares getNewUnkey with requestMmVerify; this variant sends type=get and the prefixed device
     * id. The qudao_id put replaces the base value with the same channel.
     */
    public void requestPhoneCode(HttpCallback<String> listener) {
        HashMap<String, String> map = buildBaseParams();
        map.put("type", "get");
        map.put("phone_sign", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        map.put("qudao_id", Constants.getChannel());
        Call call = mainApi.getNewUnkey(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Looks up the account by the prefixed device id through getUserUnionId.
     */
    public void fetchAccountInfo(HttpCallback<UserIdBean> listener) {
        HashMap<String, String> map = buildBaseParams();
        map.put("phone_sign", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        Call call = mainApi.getUserUnionId(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends type, plus list_id only when listId is non-null, to getRecommend; fetchTypedList has
     * the same shape but targets getRecommendClass.
     */
    public void fetchListByType(HttpCallback<DataListBean> listener, String type, String listId) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getRecommend(map);
        map.put("type", type);
        if (listId!=null) {
            map.put("list_id", listId);
        }
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Bare base-map request to getHotWeek returning HomeInfo.
     */
    public void fetchHomeBanner(HttpCallback<HomeInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getHotWeek(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages through getWinPrizeFlow; the page is passed as the caller's string.
     */
    public void fetchRecords(HttpCallback<RecordResponse> listener, String unionId, String page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("page", page);
        Call call = mainApi.getWinPrizeFlow(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends phone and type to sendPhone.
     */
    public void bindPhone(HttpCallback<UserIdBean> listener, String phone, String type) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.sendPhone(map);
        map.put("phone", phone);
        map.put("type", type);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same three keys as buildBaseParams, except the channel comes from
     * Constants.getChannel(activity) instead of the no-argument form.
     */
    private HashMap<String, String> buildActivityParams(Activity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("version", "340");
        map.put("qudao_id", Constants.getChannel(activity));
        map.put("time", String.valueOf(System.currentTimeMillis()));
        return map;
    }

    /**
     * Sends a union id and type to getUserShare.
     */
    public void submitTypeRequest(HttpCallback<BaseBean> listener, String unionId, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", type);
        Call call = mainApi.getUserShare(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Builds an update check with the installed version code, the package name and an optional
     * game_id; qudao_id is put again with the same channel value.
     */
    public void checkUpdate(HttpCallback<UpdateInfo> listener, String gameId) {
        HashMap<String, String> map = buildTimedParams();
        map.put("version_num", String.valueOf(GameUtils.getVersionCode(App.getAppContext())));
        map.put("packname", App.getAppContext().getPackageName());
        map.put("qudao_id", Constants.getChannel());
        if (gameId!=null) {
            map.put("game_id", gameId);
        }
        Call call = mainApi.updateHezi(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages the search recommendations under the key "reqPageNum" rather than "page", with
     * ac=searchkey and apptype=2.
     */
    public void fetchSearchRecommend(HttpCallback<TingwanSearchRecomInfo> listener, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "searchkey");
        map.put("reqPageNum", String.valueOf(page));
        map.put("apptype", "2");
        Call call = mainApi.getNewSearchKey(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages the subject list with ac=subject; fetchSubjectDetail fetches one subject's games.
     */
    public void fetchSubjects(HttpCallback<HomeSubjectInfo> listener, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "subject");
        map.put("page", String.valueOf(page));
        Call call = mainApi.getNewSpecial(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages comments for one game id through getGameUserMsgList.
     */
    public void fetchComments(HttpCallback<CommentInfoBean> listener, String gameId, String page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("gameid", gameId);
        map.put("page", page);
        Call call = mainApi.getGameUserMsgList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Second getNewUnkey variant with type=mm; the caller's time string replaces the timestamp
     * buildBaseParams put, and "unio" carries the union id next to str and phone_sign.
     */
    public void requestMmVerify(HttpCallback<String> listener, String str, String unionId, String time) {
        HashMap<String, String> map = buildBaseParams();
        map.put("type", "mm");
        map.put("unio", unionId);
        map.put("phone_sign", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        map.put("qudao_id", Constants.getChannel());
        map.put("time", time);
        map.put("str", str);
        Call call = mainApi.getNewUnkey(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends game_id and tagname to getGameRecom.
     */
    public void searchByTag(HttpCallback<DataListBean> listener, String gameId, String tagName) {
        HashMap<String, String> map = buildBaseParams();
        map.put("game_id", gameId);
        map.put("tagname", tagName);
        Call call = mainApi.getGameRecom(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Posts a reply message with a pid to getUserMsgReply; the response is a raw String.
     */
    public void sendMessage(HttpCallback<String> listener, String unionId, String msg, String pid) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("msg", msg);
        map.put("pid", pid);
        Call call = mainApi.getUserMsgReply(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends phone and passwd to the login endpoint.
     */
    public void loginByPassword(HttpCallback<LoginInfo> listener, String phone, String passwd) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.login(map);
        map.put("phone", phone);
        map.put("passwd", passwd);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame1, the same pattern as reportMidAction.
     */
    public void reportPostAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame1(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame2.
     */
    public void reportQueryAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame2(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame4.
     */
    public void reportSecondAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame4(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same shape as fetchListByType but sent to getRecommendClass; list_id is omitted when listId
     * is null.
     */
    public void fetchTypedList(HttpCallback<DataListBean> listener, String type, String listId) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getRecommendClass(map);
        map.put("type", type);
        if (listId!=null) {
            map.put("list_id", listId);
        }
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fetches a square entry by id for a union id through getSquareNew.
     */
    public void fetchSquareDetail(HttpCallback<SquareNewBean> listener, String unionId, String id) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("id", id);
        Call call = mainApi.getSquareNew(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id and item id to deleteUseNews.
     */
    public void deleteUserNews(HttpCallback<BaseBean> listener, String unionId, String id) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("id", id);
        Call call = mainApi.deleteUseNews(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Opens a box by number; the number goes under the key "baonumber".
     */
    public void openTreasureBox(HttpCallback<TreasureBoxBean> listener, String unionId, String boxNumber) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("baonumber", boxNumber);
        Call call = mainApi.getTreasureBox(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchHomeIcons(HttpCallback<HomeIconInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getIconNav(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame3.
     */
    public void reportRAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame3(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame7.
     */
    public void reportVAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame7(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Each of the next several methods sends only the union id on top of the base map and differs
     * in endpoint and result type.
     */
    public void fetchTodayTasks(HttpCallback<TodayTaskListInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getTodayTaskList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchTreasureTasks(HttpCallback<TreasureBoxTaskBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getTreasureBoxList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchLuckList(HttpCallback<LuckZListInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getTreasureList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchTreasureUsers(HttpCallback<TreasureUserList> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getTreasureUserList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same endpoint as fetchUserPoints with isread added; the int is turned into a string, e.g. 1
     * becomes "1".
     */
    public void fetchUserPointsRead(HttpCallback<UserPointInfo> listener, String unionId, int isRead) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("isread", "" + isRead);
        Call call = mainApi.getUserPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchOtherFloat(HttpCallback<ReliefInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getOtherFloat(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchChannelPlay(HttpCallback<QudaoPlayInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.playChannel(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchStartGame(HttpCallback<StartGameInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.startGame(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Always sends ispointtask=1 along with the union id; getAdConfig routes here.
     */
    public void fetchChannelAd(HttpCallback<QudaoAdInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("ispointtask", "1");
        Call call = mainApi.getChannelRecommendList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchSignTop(HttpCallback<SignTopInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getSignTopList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a game id to getSingleBao.
     */
    public void fetchSingleConfig(HttpCallback<SingleConfigInfo> listener, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("game_id", gameId);
        Call call = mainApi.getSingleBao(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Static helper that fetchAppDetail merges in only for a non-empty uid; access_key is read
     * from AppSettings.getUserId and session_id from getUserName.
     */
    public static HashMap<String, String> buildAuthParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("access_key", AppSettings.getInstance().getUserId());
        map.put("session_id", AppSettings.getInstance().getUserName());
        return map;
    }

    /**
     * Posts a review message with its pingfen score and game id to getGameUserMsg.
     */
    public void submitReview(HttpCallback<BaseBean> listener, String unionId, String msg, String pingFen, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("msg", msg);
        map.put("pingfen", pingFen);
        map.put("gameid", gameId);
        Call call = mainApi.getGameUserMsg(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages the user's messages; the int page becomes a string by concatenation.
     */
    public void fetchUserMessages(HttpCallback<UserMsgListInfo> listener, String unionId, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("page", "" + page);
        Call call = mainApi.getUserMsgList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * mid and actiontype to getModelsGame6.
     */
    public void reportUAction(HttpCallback<DataListBean> listener, String actionType, String mid) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGame6(map);
        map.put("mid", mid);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchWdjDown(HttpCallback<WdjDownBean> listener, String gid) {
        HashMap<String, String> map = buildBaseParams();
        map.put("gid", gid);
        Call call = mainApi.getWdjFast(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id and code to loginWx.
     */
    public void loginByCode(HttpCallback<LoginInfo> listener, String unionId, String code) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("code", code);
        Call call = mainApi.loginWx(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Third getRoomList caller: a random value from 1 to 10000, a page and showtype=1.
     */
    public void fetchRoomsByPage(HttpCallback<RoomListBean> listener, String gameId, int page) {
        int rand = new Random().nextInt(10000) + 1;
        HashMap<String, String> map = buildBaseParams();
        map.put("gameid", gameId);
        map.put("page", "" + page);
        map.put("showtype", "1");
        Call call = mainApi.getRoomList("" + rand, map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Category listing with ac=get_fenlei through the endpoint fetchEmuList uses; the result goes
     * through enqueueList.
     */
    public void fetchCategoryApps(HttpCallback<AppInfo> listener, int page, String catId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "get_fenlei");
        map.put("page", String.valueOf(page));
        map.put("catid", catId);
        Call call = mainApi.getNewHotJiejiNewDownList(map);
        new CallWrapper<>(call).enqueueList(listener);
    }

    /**
     * Same map and endpoint as fetchSubjectPage, but the response is typed as HomeSubjectInfo
     * rather than BaseInfo.
     */
    public void fetchSubjectDetail(HttpCallback<HomeSubjectInfo> listener, String id, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("page", String.valueOf(page));
        map.put("id", id);
        map.put("ac", "subjectdetail");
        Call call = mainApi.getNewSpecialGame(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchGameStartAd(HttpCallback<GameStartadBean> listener, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("game_id", gameId);
        Call call = mainApi.getGameStartAd(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a game id to getGolden and returns CheatsInfo.
     */
    public void fetchCheats(HttpCallback<CheatsInfo> listener, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("game_id", gameId);
        Call call = mainApi.getGolden(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends the search term under the key "wd" to searchGame.
     */
    public void searchGameName(HttpCallback<GameNameInfo> listener, String wd) {
        HashMap<String, String> map = buildBaseParams();
        map.put("wd", wd);
        Call call = mainApi.searchGame(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchInfoIx(HttpCallback<InfoIxInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getInfoLx(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Calls spinWheel for a union id; fetchLuckZList fetches getZhuanPanList with the same map.
     */
    public void fetchLuckResponse(HttpCallback<LuckResponse> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.spinWheel(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchLuckZList(HttpCallback<LuckZListInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getZhuanPanList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchDataByUnion(HttpCallback<DataListBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getMiniGameList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchNewsDot(HttpCallback<NewsDotBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getUserNewsDot(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchOfflineInfo(HttpCallback<OfflineBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getUserLoginTime(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchSignPrize(HttpCallback<SignPrizeInfo> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getSignPrize(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Goes through payApi rather than mainApi, with the union id and membertype.
     */
    public void requestWxPay(HttpCallback<WxPayInfo> listener, String unionId, String memberType) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("membertype", memberType);
        Call call = payApi.wxPay(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchHomeSecondary(HttpCallback<HomeInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getChildhood(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fetches a custom page by id through getCustomPage.
     */
    public void fetchCustomName(HttpCallback<CustomNameInfo> listener, String id) {
        HashMap<String, String> map = buildBaseParams();
        map.put("id", id);
        Call call = mainApi.getCustomPage(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchScrollbar(HttpCallback<ScrollbarBean> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getScrollBar(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends an appid to pressKey and returns PressKeyInfo.
     */
    public void fetchPressKey(HttpCallback<PressKeyInfo> listener, String appId) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.pressKey(map);
        map.put("appid", appId);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages through getTheyList; the page is put as a decimal string.
     */
    public void fetchHomeByPage(HttpCallback<HomeInfo> listener, int page) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getTheyList(map);
        map.put("page", String.valueOf(page));
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Unlike checkUpdate, sends only version_num on top of the base map, to handUpdateHezi.
     */
    public void checkUpdateVersion(HttpCallback<UpdateInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.handUpdateHezi(map);
        map.put("version_num", String.valueOf(GameUtils.getVersionCode(App.getAppContext())));
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchVipExchange(HttpCallback<VIPExchangeInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getVipList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchNewSimulators(HttpCallback<SimulatorInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getNewMoniqi(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * getTaskStatus routes here with the stored union id.
     */
    public void fetchPlayGame(HttpCallback<PlayGameBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getPlayGameList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a pid and union id to getGameUserMsgDig.
     */
    public void submitPid(HttpCallback<BaseBean> listener, String pid, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("pid", pid);
        Call call = mainApi.getGameUserMsgDig(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same request as fetchSubjectDetail (ac=subjectdetail, id, page) but typed as BaseInfo.
     */
    public void fetchSubjectPage(HttpCallback<BaseInfo> listener, String id, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("page", String.valueOf(page));
        map.put("id", id);
        map.put("ac", "subjectdetail");
        Call call = mainApi.getNewSpecialGame(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a day value with the union id to doSignLx.
     */
    public void claimDay(HttpCallback<BaseBean> listener, String unionId, String day) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("day", day);
        Call call = mainApi.doSignLx(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends tasktype and the caller's ids string to getTaskList.
     */
    public void fetchPlayTasks(HttpCallback<PlayTastInfo> listener, String unionId, String taskType, String ids) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("tasktype", taskType);
        map.put("ids", ids);
        Call call = mainApi.getTaskList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends truename and scode with the union id to getTrueUser.
     */
    public void submitRealName(HttpCallback<BaseBean> listener, String unionId, String trueName, String sCode) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("truename", trueName);
        map.put("scode", sCode);
        Call call = mainApi.getTrueUser(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends union id, code and type to getPhoneBindWx and returns LoginInfo.
     */
    public void loginByType(HttpCallback<LoginInfo> listener, String unionId, String code, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("code", code);
        map.put("type", type);
        Call call = mainApi.getPhoneBindWx(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends changshang and game_id to playXiao.
     */
    public void fetchH5Ad(HttpCallback<H5AdBean> listener, String changShang, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("changshang", changShang);
        map.put("game_id", gameId);
        Call call = mainApi.playXiao(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sorts by download count; byTag picks the key for the same keyword, e.g. byTag=true sends
     * biaoqian=<keyword> and false sends keyword=<keyword>.
     */
    public void searchAppList(HttpCallback<ListResult> listener, String keyword, int page, boolean byTag) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "applist");
        map.put("op", "downloadcount");
        map.put(byTag ? "biaoqian" : "keyword", keyword);
        map.put("page", String.valueOf(page));
        Call call = mainApi.getNewsOkey(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages the getNewRankNum list for a mid with ac=hitslist.
     */
    public void fetchHitsList(HttpCallback<EmuRankClassifyInfo> listener, String mid, String extra, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "hitslist");
        map.put("mid", mid);
        map.put("page", String.valueOf(page));
        Call call = mainApi.getNewRankNum(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends changshang, game_id and catid to getGameBrief.
     */
    public void fetchAppBriefByCat(HttpCallback<AppBrief> listener, String changShang, String catId, String gameId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("changshang", changShang);
        map.put("game_id", gameId);
        map.put("catid", catId);
        Call call = mainApi.getGameBrief(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends union id, code, phone, openid and passwd together to bindWx.
     */
    public void bindPhoneToWx(HttpCallback<LoginInfo> listener, String unionId, String code, String phone, String passwd, String openId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("code", code);
        map.put("phone", phone);
        map.put("openid", openId);
        map.put("passwd", passwd);
        Call call = mainApi.bindWx(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id to doTodayTask.
     */
    public void fetchUnionBase(HttpCallback<BaseBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.doTodayTask(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchWatchVideo(HttpCallback<WatchVideoBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.doWatchVideoLeadPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchCashPoints(HttpCallback<CashPointListBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getPointCacheList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends type and name with the union id to doVip.
     */
    public void submitTypeName(HttpCallback<BaseBean> listener, String unionId, String type, String name) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", type);
        map.put("name", name);
        Call call = mainApi.doVip(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Always sends ac=appdetail, appid and device_id; the auth keys and uid are added only when
     * uid is non-empty, so an empty or null uid yields an anonymous request.
     */
    public void fetchAppDetail(HttpCallback<AppBrief> listener, String appId, String deviceId, String uid) {
        HashMap<String, String> map = buildBaseParams();
        map.put("ac", "appdetail");
        map.put("appid", appId);
        map.put("device_id", deviceId);
        if (!TextUtils.isEmpty(uid)) {
            map.putAll(buildAuthParams());
            map.put("uid", uid);
        }
        Call call = mainApi.getNewGameDetail(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages a square category; page is passed as the caller's string.
     */
    public void fetchSquareList(HttpCallback<SquareListBean> listener, String unionId, String catId, String page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("catid", catId);
        map.put("page", page);
        Call call = mainApi.getSquareList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages replies for one sid through getSquareNewList.
     */
    public void fetchCommentItems(HttpCallback<CommentItemBean> listener, String unionId, String sid, String page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("sid", sid);
        map.put("page", page);
        Call call = mainApi.getSquareNewList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Posts a user message carrying the prefixed device id, game name and id, an images string and
     * actiontype.
     */
    public void submitPost(HttpCallback<UserIdBean> listener, String msg, String unionId, String gameName, String gameId, String images, String actionType) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getUserMsg(map);
        map.put("msg", msg);
        map.put("unionid", unionId);
        map.put("phone_sign", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        map.put("gamename", gameName);
        map.put("gameid", gameId);
        map.put("images", images);
        map.put("actiontype", actionType);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends phone, code, union id and passwd to registerUser.
     */
    public void registerByPhone(HttpCallback<UserIdBean> listener, String phone, String code, String unionId, String passwd) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.registerUser(map);
        map.put("phone", phone);
        map.put("code", code);
        map.put("unionid", unionId);
        map.put("passwd", passwd);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Signed click log for logApi; optional fields are left out when empty so they stay out of the
     * signed input as well.
     */
    public void reportOperateLog(HttpCallback<Object> listener, int location, int type, String gameId, String listId, String mid, String position, String msg) {
        HashMap<String, String> map = buildTimedParams();
        map.put("location", String.valueOf(location));
        // 99 means the request carries no type
        if (type!=99) {
            map.put("type", String.valueOf(type));
        }
        if (!TextUtils.isEmpty(gameId)) {
            map.put("game_id", gameId);
        }
        if (!TextUtils.isEmpty(mid)) {
            map.put("mid", mid);
        }
        if (!TextUtils.isEmpty(listId)) {
            map.put("list_id", listId);
        }
        if (!TextUtils.isEmpty(msg)) {
            map.put("msg", msg);
        }
        // An absent union id becomes an empty string so the key is always present; position is put
        // even when null, which HashMap accepts.
        map.put("unionid", AppPrefs.getUnionId(App.getAppContext()) == null ? "" : AppPrefs.getUnionId(App.getAppContext()));
        map.put("position", position);
        map.put("device_id", GameUtils.getDeviceIdWithPrefix(App.getAppContext()));
        map.put("qudao_id", Constants.getChannel());
        // Signed after all data fields and the repeated qudao_id are in place; appkey is added
        // after the sign, as in reportInstall.
        map.put("sign", GameUtils.buildSignedParams(map, "//operate_log"));
        map.put("appkey", "operate_new_log");
        Call call = logApi.reportClick(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Shares getInvalidUid with submitOpenBind; this variant sends no openid.
     */
    public void submitPhoneCode(HttpCallback<BaseBean> listener, String unionId, String code, String phone, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("code", code);
        map.put("phone", phone);
        map.put("type", type);
        Call call = mainApi.getInvalidUid(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same endpoint as submitPhoneCode with openid added.
     */
    public void submitOpenBind(HttpCallback<BaseBean> listener, String unionId, String code, String phone, String openId, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("code", code);
        map.put("openid", openId);
        map.put("phone", phone);
        map.put("type", type);
        Call call = mainApi.getInvalidUid(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Paged form of the mid and actiontype requests, sent to getModelsGameMore.
     */
    public void fetchMidPage(HttpCallback<DataListBean> listener, String actionType, String mid, int page) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getModelsGameMore(map);
        map.put("actiontype", actionType);
        map.put("mid", mid);
        map.put("page", ""+page);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Posts several room fields at once to postRoomType, the endpoint shared by closeRoom,
     * updateRoomStart and joinRoom.
     */
    public void submitRoomSettings(HttpCallback<BaseBean> listener, String roomId, String isStart, String allowOther, String password, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("roomid", roomId);
        map.put("isstart", isStart);
        map.put("password", password);
        map.put("unionid", unionId);
        map.put("allowother", allowOther);
        Call call = mainApi.postRoomType(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id to doScratchCard; fetchScratchById and fetchScratchInfo return the same
     * ScrachBean from other endpoints.
     */
    public void doScratchCard(HttpCallback<ScrachBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.doScratchCard(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Passes five positional values straight to editUserInfo; no base parameters are added.
     */
    public void submitUserForm(HttpCallback<UserIdBean> listener, String first, String second, String third, String fourth, String fifth) {
        Call call = mainApi.editUserInfo(first, second, third, fourth, fifth);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id to doCacheRain and reuses ScrachBean as the result type.
     */
    public void doCashRain(HttpCallback<ScrachBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.doCacheRain(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Despite its name this posts to postRoomType; the service method joinRoom is reached through
     * updateRoomInfo.
     */
    public void joinRoom(HttpCallback<BaseBean> listener, String password, String roomId, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("password", password);
        map.put("roomid", roomId);
        map.put("unionid", unionId);
        Call call = mainApi.postRoomType(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * One of three doPoints callers; each request gets a value from GameUtils.generateRandomId
     * under "nonce".
     */
    public void submitTaskPlay(HttpCallback<BaseBean> listener, String unionId, String taskType, String num, String isPlay) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("tasktype", taskType);
        map.put("num", num);
        map.put("isplay", isPlay);
        map.put("nonce", GameUtils.generateRandomId());
        Call call = mainApi.doPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a union id and id to doTrueScratchCard.
     */
    public void fetchScratchById(HttpCallback<ScrachBean> listener, String unionId, String id) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("id", id);
        Call call = mainApi.doTrueScratchCard(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Bare base-map request to getConfigOnOff returning AppConfigInfo.
     */
    public void fetchAppConfig(HttpCallback<AppConfigInfo> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getConfigOnOff(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * The int type becomes a string by concatenation, e.g. 2 becomes "2".
     */
    public void fetchCashTop(HttpCallback<CashTopBean> listener, String unionId, int type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", "" + type);
        Call call = mainApi.getUserInfoTop(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Time-stamped request with ac=startpage; the body is handled as a raw String.
     */
    public void fetchStartPage(HttpCallback<String> listener) {
        HashMap<String, String> map = buildTimedParams();
        map.put("ac", "startpage");
        Call call = mainApi.getStartPage(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchCashList(HttpCallback<CashListBean> listener) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getCacheList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a task id with the union id to doPointTask.
     */
    public void completeTask(HttpCallback<BaseBean> listener, String unionId, String taskId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("taskid", taskId);
        Call call = mainApi.doPointTask(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same as submitTaskPlay plus orgtype; submitTaskDetail adds baoname on top.
     */
    public void submitTaskOrg(HttpCallback<BaseBean> listener, String unionId, String taskType, String num, String isPlay, String orgType) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("tasktype", taskType);
        map.put("num", num);
        map.put("isplay", isPlay);
        map.put("orgtype", orgType);
        map.put("nonce", GameUtils.generateRandomId());
        Call call = mainApi.doPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages getPointDocacheList for a union id.
     */
    public void fetchPointDoCash(HttpCallback<PointDoCashInfo> listener, String unionId, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("page", "" + page);
        Call call = mainApi.getPointDocacheList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages getHotJiejiDownList using the time-stamped base map.
     */
    public void fetchEmuByPage(HttpCallback<EmuHotInfo> listener, int page) {
        HashMap<String, String> map = buildTimedParams();
        map.put("page", String.valueOf(page));
        Call call = mainApi.getHotJiejiDownList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages getPointsInfo filtered by the given direction string.
     */
    public void fetchPointsDirection(HttpCallback<PointsInfoBean> listener, String unionId, String direction, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("direction", direction);
        map.put("page", String.valueOf(page));
        Call call = mainApi.getPointsInfo(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a paged request to getTagShow.
     */
    public void fetchDataByKey(HttpCallback<DataListBean> listener, String keyId, String tagName, String catId, int page) {
        HashMap<String, String> map = buildBaseParams();
        Call call = mainApi.getTagShow(map);
        // A non-null keyId wins and only keyid is sent; otherwise tagname is always put, even
        // null, and catid only when non-null.
        if (keyId!=null) {
            map.put("keyid", keyId);
        } else {
            map.put("tagname", tagName);
            if (catId!=null) {
                map.put("catid", catId);
            }
        }
        map.put("page", ""+page);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Uses payApi.transfer with type=1, openid and union id.
     */
    public void requestWxBind(HttpCallback<BaseBean> listener, String unionId, String openId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("openid", openId);
        map.put("type", "1");
        Call call = payApi.transfer(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends a type with the union id to doPointCache.
     */
    public void fetchBaseType(HttpCallback<BaseBean> listener, String unionId, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", type);
        Call call = mainApi.doPointCache(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void fetchScratchInfo(HttpCallback<ScrachBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.getScratchInfo(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Posts a message with an images string to getSquareUserMsg for one sid.
     */
    public void submitSidMsg(HttpCallback<BaseBean> listener, String unionId, String sid, String msg, String images) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("sid", sid);
        map.put("msg", msg);
        map.put("images", images);
        Call call = mainApi.getSquareUserMsg(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Seven positional values go straight to updateUserInfo; no base map is built.
     */
    public void submitFormNoPart(HttpCallback<UserIdBean> listener, String first, String second, String third, String fourth, String fifth, String phone, String code) {
        Call call = mainApi.updateUserInfo(first, second, third, fourth, fifth, phone, code);
        new CallWrapper<>(call).enqueue(listener);
    }

    public void doApartRedEnvelopes(HttpCallback<WatchVideoBean> listener, String unionId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        Call call = mainApi.doApartRedEnvelopes(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Passes a ready multipart part with four strings to uploadUserInfo; no base map is built.
     */
    public void uploadFile(HttpCallback<UserIdBean> listener, String first, MultipartBody.Part part, String second, String third, String fourth) {
        Call call = mainApi.uploadUserInfo(first, part, second, third, fourth);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * New rooms start with an empty password and allowother=0.
     */
    public void createRoom(HttpCallback<CreateRoomBean> listener, String gameId, String unionId, String username, String logo) {
        HashMap<String, String> map = buildBaseParams();
        map.put("password", "");
        map.put("allowother", "0");
        map.put("gameid", gameId);
        map.put("unionid", unionId);
        map.put("username", username);
        map.put("ipaddress", "192.168.1.4");
        map.put("logo", logo);
        Call call = mainApi.createRoom(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends the full room description, including the caller's ipaddress and type, to the service's
     * joinRoom endpoint.
     */
    public void updateRoomInfo(HttpCallback<BaseBean> listener, String password, String roomId, String gameId, String unionId, String username, String ipAddress, String logo, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("password", password);
        map.put("roomid", roomId);
        map.put("gameid", gameId);
        map.put("unionid", unionId);
        map.put("username", username);
        map.put("ipaddress", ipAddress);
        map.put("logo", logo);
        map.put("type", type);
        Call call = mainApi.joinRoom(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Passes the raw query string to getAvatar with no base parameters.
     */
    public void fetchHeadUrl(HttpCallback<GetHeadUrlBean> listener, String query) {
        Call call = mainApi.getAvatar(query);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Issues one upload per file, each as a form part named "file" carrying the file's own name,
     * so the listener is called once per file; an empty list sends nothing and the listener is
     * never called.
     */
    public void uploadFiles(HttpCallback<String> listener, List<File> list) {
        MultipartBody.Part[] parts = new MultipartBody.Part[list.size()];
        for (int i = 0; i < list.size(); i++) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), list.get(i));
            parts[i] = MultipartBody.Part.createFormData("file", list.get(i).getName(), body);
            Call call = mainApi.uploadImg(parts[i]);
            new CallWrapper<>(call).enqueue(listener);
        }
    }

    /**
     * Sends a task id to doApp.
     */
    public void submitTaskId(HttpCallback<BaseBean> listener, String unionId, String taskId) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("taskid", taskId);
        Call call = mainApi.doApp(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Same as fetchUserPoints except the channel is resolved from the given activity through
     * buildActivityParams.
     */
    public void fetchUserPointsActivity(HttpCallback<UserPointInfo> listener, String unionId, Activity activity) {
        HashMap<String, String> map = buildActivityParams(activity);
        map.put("unionid", unionId);
        Call call = mainApi.getUserPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * The most detailed doPoints request, adding orgtype and baoname to tasktype, num, isplay and
     * a fresh nonce.
     */
    public void submitTaskDetail(HttpCallback<BaseBean> listener, String unionId, String taskType, String num, String isPlay, String orgType, String bao) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("tasktype", taskType);
        map.put("num", num);
        map.put("nonce", GameUtils.generateRandomId());
        map.put("isplay", isPlay);
        map.put("orgtype", orgType);
        map.put("baoname", bao);
        Call call = mainApi.doPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Fixed tasktype 13 with a position and nonce, sent to doVideoPoints rather than doPoints.
     */
    public void submitTaskPosition(HttpCallback<BaseBean> listener, String unionId, String num, int position) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("tasktype", "13");
        map.put("num", num);
        map.put("nonce", GameUtils.generateRandomId());
        map.put("position", "" + position);
        Call call = mainApi.doVideoPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends the int type and page as strings to getNewsList.
     */
    public void fetchNewsByType(HttpCallback<NewsListBean> listener, String unionId, int type, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("type", "" + type);
        map.put("page", "" + page);
        Call call = mainApi.getNewsList(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Pages getCashInfo for a union id; fetchPointsDirection returns the same PointsInfoBean from
     * getPointsInfo.
     */
    public void fetchPointsPage(HttpCallback<PointsInfoBean> listener, String unionId, int page) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("page", "" + page);
        Call call = mainApi.getCashInfo(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Also uses tasktype 13, adding unio, num and paytype, and is sent to doWatchVideoPoints.
     */
    public void submitPosition(HttpCallback<BaseBean> listener, String unionId, int position, String unio, String num, int payType) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("position", "" + position);
        map.put("nonce", GameUtils.generateRandomId());
        map.put("unio", unio);
        map.put("num", num);
        map.put("tasktype", "13");
        map.put("paytype", ""+payType);
        Call call = mainApi.doWatchVideoPoints(map);
        new CallWrapper<>(call).enqueue(listener);
    }

    /**
     * Sends an id and type with the union id to submitTypeId.
     */
    public void submitTypeId(HttpCallback<BaseBean> listener, String unionId, String id, String type) {
        HashMap<String, String> map = buildBaseParams();
        map.put("unionid", unionId);
        map.put("id", id);
        map.put("type", type);
        Call call = mainApi.submitTypeId(map);
        new CallWrapper<>(call).enqueue(listener);
    }
}
