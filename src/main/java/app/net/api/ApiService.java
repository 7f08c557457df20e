/*
 * Declares the server's HTTP endpoints as a Retrofit interface: Retrofit.create generates the
 * implementation, and each method call returns an unsent Call<String>. When run, that call hands
 * back the response body as raw text for the caller to parse, which needs a converter on the
 * Retrofit instance that produces String. Every path is relative with no leading slash, so it is
 * appended to the base URL's path, which Retrofit requires to end in '/'. Most methods are GETs
 * that take a caller-built map, one query parameter per entry, while nine POST form fields or
 * multipart parts. Each Call runs once through execute() or enqueue(), and clone() gives a fresh
 * copy for a retry.
 */
package app.net.api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述：接口
 */
public interface ApiService {
    // 轮播图
    @GET("api/slideinfo")
    Call<String> getSlideInfo(@QueryMap HashMap<String, String> map);

    @GET("api/hotjiejiad")
    Call<String> getHotJiejiAd(@QueryMap HashMap<String, String> map);

    /**
     * The parameter is typed HashMap rather than Map, so callers must pass a HashMap, though the
     * request built is the same. Parameters are added in the map's iteration order, which a
     * HashMap does not fix.
     */
    @GET("api/hotjiejitheylist")
    Call<String> getHotJiejiTheyList(@QueryMap HashMap<String, String> map);

    @GET("api/newhotjiejinewdownlist")
    Call<String> getNewHotJiejiNewDownList(@QueryMap HashMap<String, String> map);

    @GET("api/hotjiejidownlist")
    Call<String> getHotJiejiDownList(@QueryMap HashMap<String, String> map);

    @GET("api/recalllist")
    Call<String> getRecallList(@QueryMap HashMap<String, String> map);

    @GET("api/theylist")
    Call<String> getTheyList(@QueryMap HashMap<String, String> map);

    @GET("api/hotweek")
    Call<String> getHotWeek(@QueryMap HashMap<String, String> map);

    @GET("api/hotjiejitipslist")
    Call<String> getHotJiejiTipsList(@QueryMap HashMap<String, String> map);

    /**
     * Targets api/recommendclass, the same route as getRecommendClass below; the two differ only
     * in taking HashMap versus Map.
     */
    @GET("api/recommendclass")
    Call<String> getRecommendClassMap(@QueryMap HashMap<String, String> map);

    @GET("api/childhood")
    Call<String> getChildhood(@QueryMap HashMap<String, String> map);

    // 启动页
    @GET("api/startpage")
    Call<String> getStartPage(@QueryMap HashMap<String, String> map);

    /**
     * 上传图片
     */
    @Multipart
    @POST("api/uploadimg")
    Call<String> uploadImg(@Part MultipartBody.Part img);

    @FormUrlEncoded
    @POST("api/updateuserinfo")
    Call<String> updateUserInfo(@Field("type") String type, @Field("id") String id,
                                @Field("sign") String sign, @Field("time") String time,
                                @Field("exts") String exts, @Field("phone") String phone,
                                @Field("code") String code);

    @Multipart
    @POST("api/updateuserinfo")
    Call<String> uploadUserInfo(@Query("type") String type, @Part MultipartBody.Part file,
                                @Query("id") String uid, @Query("sign") String sign,
                                @Query("time") String time);

    /**
     * Builds the same request as editUserInfo: same route, same five field names, same order. The
     * Java parameter is called uid, but it is posted under the field name id.
     */
    @FormUrlEncoded
    @POST("api/updateuserinfo")
    Call<String> updateUserInfoExts(@Field("type") String type, @Field("exts") String exts,
                                    @Field("id") String uid, @Field("sign") String sign,
                                    @Field("time") String time);

    /**
     * Each map entry becomes one form field, with names and values taken wholly from the caller. A
     * null key or value makes Retrofit throw, and an empty map posts an empty form body.
     * getRoomType sends a GET to the same path and puts the entries in the query string instead.
     */
    @POST("api/roomtype")
    @FormUrlEncoded
    Call<String> postRoomType(@FieldMap Map<String, String> params);

    /**
     * Form-encoded like postRoomType, so the same null and empty-map rules apply to whatever room
     * fields the caller supplies.
     */
    @POST("api/createroom")
    @FormUrlEncoded
    Call<String> createRoom(@FieldMap Map<String, String> params);

    /**
     * Same form encoding as createRoom; the request carries only the entries in the caller's map.
     */
    @POST("api/joinroom")
    @FormUrlEncoded
    Call<String> joinRoom(@FieldMap Map<String, String> params);

    /**
     * The only GET here with a single named query argument. When id is null, Retrofit drops the
     * parameter and requests api/getavatar with no query string.
     */
    @GET("api/getavatar")
    Call<String> getAvatar(@Query("id") String id);

    /**
     * From here on most maps are typed Map, so a LinkedHashMap or TreeMap can be passed when the
     * order of parameters in the URL should be predictable.
     */
    @GET("api/configonoff")
    Call<String> getConfigOnOff(@QueryMap Map<String, String> params);

    @GET("api/wxbingphone")
    Call<String> bindWx(@QueryMap Map<String, String> params);

    @GET("api/usermsg")
    Call<String> getUserMsg(@QueryMap Map<String, String> params);

    @GET("api/newlocation")
    Call<String> getNewLocation(@QueryMap Map<String, String> params);

    @GET("api/getpointsinfo")
    Call<String> getPointsInfo(@QueryMap Map<String, String> params);

    @GET("api/modelsgame")
    Call<String> getModelsGame(@QueryMap Map<String, String> params);

    @GET("api/getinfolx")
    Call<String> getInfoLx(@QueryMap Map<String, String> params);

    @GET("api/dopoints")
    Call<String> doPoints(@QueryMap Map<String, String> params);

    @GET("api/modelsgame2")
    Call<String> getModelsGame2(@QueryMap Map<String, String> params);

    @GET("api/newgamedetail")
    Call<String> getNewGameDetail(@QueryMap Map<String, String> params);

    @GET("api/login")
    Call<String> login(@QueryMap Map<String, String> params);

    @GET("api/newmodels")
    Call<String> getNewModels(@QueryMap Map<String, String> params);

    @GET("api/usershare")
    Call<String> getUserShare(@QueryMap Map<String, String> params);

    @GET("api/invaliduid")
    Call<String> getInvalidUid(@QueryMap Map<String, String> params);

    @GET("api/golden")
    Call<String> getGolden(@QueryMap Map<String, String> params);

    @GET("api/pointcachlist")
    Call<String> getPointCacheList(@QueryMap Map<String, String> params);

    @GET("api/pointdocachlist")
    Call<String> getPointDocacheList(@QueryMap Map<String, String> params);

    @GET("api/pointdocach")
    Call<String> doPointCache(@QueryMap Map<String, String> params);

    @GET("api/wdjfast")
    Call<String> getWdjFast(@QueryMap Map<String, String> params);

    @GET("api/viplist")
    Call<String> getVipList(@QueryMap Map<String, String> params);

    @GET("api/dovip")
    Call<String> doVip(@QueryMap Map<String, String> params);

    @GET("api/zminigamelist")
    Call<String> getMiniGameList(@QueryMap Map<String, String> params);

    @GET("api/ohterfloat")
    Call<String> getOtherFloat(@QueryMap Map<String, String> params);

    @GET("api/sendphone")
    Call<String> sendPhone(@QueryMap Map<String, String> params);

    @GET("api/scrollbar")
    Call<String> getScrollBar(@QueryMap Map<String, String> params);

    @GET("api/userinfotop")
    Call<String> getUserInfoTop(@QueryMap Map<String, String> params);

    @GET("api/newslist")
    Call<String> getNewsList(@QueryMap Map<String, String> params);

    @GET("api/newsokey")
    Call<String> getNewsOkey(@QueryMap Map<String, String> params);

    @GET("api/reguser")
    Call<String> registerUser(@QueryMap Map<String, String> params);

    @GET("api/getmoniqi")
    Call<String> getMoniqi(@QueryMap Map<String, String> params);

    @GET("api/qudaotjlist")
    Call<String> getChannelRecommendList(@QueryMap Map<String, String> params);

    @GET("api/presskey")
    Call<String> pressKey(@QueryMap Map<String, String> params);

    @GET("api/xiaoplay")
    Call<String> playXiao(@QueryMap Map<String, String> params);

    @GET("api/recommend")
    Call<String> getRecommend(@QueryMap Map<String, String> params);

    /**
     * Same route as getGameBrief near the end, which takes a HashMap; both return the endpoint's
     * text unchanged.
     */
    @GET("api/newcsgamelist")
    Call<String> getNewCsGameList(@QueryMap Map<String, String> params);

    @GET("api/getcashinfo")
    Call<String> getCashInfo(@QueryMap Map<String, String> params);

    @GET("api/doapartredenvelopes")
    Call<String> doApartRedEnvelopes(@QueryMap Map<String, String> params);

    @GET("api/trueuser")
    Call<String> getTrueUser(@QueryMap Map<String, String> params);

    @GET("api/cachlist")
    Call<String> getCacheList(@QueryMap Map<String, String> params);

    @GET("api/gamestartad")
    Call<String> getGameStartAd(@QueryMap Map<String, String> params);

    @GET("api/getsignprize")
    Call<String> getSignPrize(@QueryMap Map<String, String> params);

    @GET("api/issatisfy")
    Call<String> getIsSatisfy(@QueryMap Map<String, String> params);

    @GET("api/dosignlx")
    Call<String> doSignLx(@QueryMap Map<String, String> params);

    @GET("api/handupdatehezi")
    Call<String> handUpdateHezi(@QueryMap Map<String, String> params);

    @GET("api/updatehezi")
    Call<String> updateHezi(@QueryMap Map<String, String> params);

    @GET("api/signtoplist")
    Call<String> getSignTopList(@QueryMap Map<String, String> params);

    @GET("api/newspecial")
    Call<String> getNewSpecial(@QueryMap Map<String, String> params);

    @GET("api/singlemodelsgame")
    Call<String> getSingleModelsGame(@QueryMap Map<String, String> params);

    @GET("api/skillgame")
    Call<String> getSkillGame(@QueryMap Map<String, String> params);


    @GET("api/newrank")
    Call<String> getNewRank(@QueryMap Map<String, String> params);

    @GET("api/newranknum")
    Call<String> getNewRankNum(@QueryMap Map<String, String> params);

    @GET("api/gameusermsg")
    Call<String> getGameUserMsg(@QueryMap Map<String, String> params);

    @GET("api/useronelinelist")
    Call<String> getUserOnelineList(@QueryMap Map<String, String> params);

    @GET("api/dotodaytask")
    Call<String> doTodayTask(@QueryMap Map<String, String> params);

    @GET("api/recommendclass")
    Call<String> getRecommendClass(@QueryMap Map<String, String> params);

    /**
     * Retrofit sends the declared Content-Type as a request header on every call of this method. A
     * GET has no body, so the map entries still go into the query string like every other GET
     * here.
     */
    @GET("api/gamerecom")
    @Headers("Content-Type:application/x-www-form-urlencoded; charset=utf-8")
    Call<String> getGameRecom(@QueryMap Map<String, String> params);

    @GET("api/showvideoplay")
    Call<String> showVideoPlay(@QueryMap Map<String, String> params);

    @GET("api/usermsglist")
    Call<String> getUserMsgList(@QueryMap Map<String, String> params);

    @GET("api/tagshow")
    Call<String> getTagShow(@QueryMap Map<String, String> params);

    @GET("api/usermsgreply")
    Call<String> getUserMsgReply(@QueryMap Map<String, String> params);

    @GET("api/usermsgd")
    Call<String> getUserMsgD(@QueryMap Map<String, String> params);

    @GET("api/squarelist")
    Call<String> getSquareList(@QueryMap Map<String, String> params);

    @GET("api/usernewsdot")
    Call<String> getUserNewsDot(@QueryMap Map<String, String> params);

    @GET("api/squarenew")
    Call<String> getSquareNew(@QueryMap Map<String, String> params);

    @GET("api/gameusermsglist")
    Call<String> getGameUserMsgList(@QueryMap Map<String, String> params);

    @GET("api/treasurelist")
    Call<String> getTreasureList(@QueryMap Map<String, String> params);

    @GET("api/zhuanpanlist")
    Call<String> getZhuanPanList(@QueryMap Map<String, String> params);

    @GET("api/dozhuanpan")
    Call<String> spinWheel(@QueryMap Map<String, String> params);

    @GET("api/dowatchvideopoints")
    Call<String> doWatchVideoPoints(@QueryMap Map<String, String> params);

    @GET("api/dotruescratchcard")
    Call<String> doTrueScratchCard(@QueryMap Map<String, String> params);

    @GET("api/tasklist")
    Call<String> getTaskList(@QueryMap Map<String, String> params);

    @GET("api/getuserlogintime")
    Call<String> getUserLoginTime(@QueryMap Map<String, String> params);

    @GET("api/getwinprizeflow")
    Call<String> getWinPrizeFlow(@QueryMap Map<String, String> params);

    @GET("api/gameusermsgdig")
    Call<String> getGameUserMsgDig(@QueryMap Map<String, String> params);

    @GET("api/iconav")
    Call<String> getIconNav(@QueryMap Map<String, String> params);

    /**
     * The server route comes from the annotation string, not from the method name.
     */
    @GET("api/qudaoplay")
    Call<String> playChannel(@QueryMap Map<String, String> params);

    /**
     * Search text placed in the map is URL-encoded by Retrofit, so spaces and non-ASCII characters
     * can be passed as plain strings.
     */
    @GET("api/gamesearch")
    Call<String> searchGame(@QueryMap Map<String, String> params);

    @GET("api/usenewsdel")
    Call<String> deleteUseNews(@QueryMap Map<String, String> params);

    @GET("api/modelsgame7")
    Call<String> getModelsGame7(@QueryMap Map<String, String> params);

    @GET("api/newgetunkey")
    Call<String> getNewUnkey(@QueryMap Map<String, String> params);

    @GET("api/custompage")
    Call<String> getCustomPage(@QueryMap Map<String, String> params);

    @GET("api/dowatchvideoleadpoints")
    Call<String> doWatchVideoLeadPoints(@QueryMap Map<String, String> params);

    @GET("api/modelsgamemore")
    Call<String> getModelsGameMore(@QueryMap Map<String, String> params);

    @GET("api/newgetmoniqi")
    Call<String> getNewMoniqi(@QueryMap Map<String, String> params);

    @GET("api/treasureuserlist")
    Call<String> getTreasureUserList(@QueryMap Map<String, String> params);

    @GET("api/treasurebox")
    Call<String> getTreasureBox(@QueryMap Map<String, String> params);

    @GET("api/dotreasurelist")
    Call<String> doTreasureList(@QueryMap Map<String, String> params);

    @GET("api/treasureboxlist")
    Call<String> getTreasureBoxList(@QueryMap Map<String, String> params);

    @GET("api/singlebao")
    Call<String> getSingleBao(@QueryMap Map<String, String> params);

    @GET("api/squarenewlist")
    Call<String> getSquareNewList(@QueryMap Map<String, String> params);

    @GET("api/squarenewdig")
    Call<String> getSquareNewDig(@QueryMap Map<String, String> params);

    @GET("api/modelsgame3")
    Call<String> getModelsGame3(@QueryMap Map<String, String> params);

    @GET("api/modelsgame6")
    Call<String> getModelsGame6(@QueryMap Map<String, String> params);

    @GET("api/modelsgame4")
    Call<String> getModelsGame4(@QueryMap Map<String, String> params);

    @GET("api/relief")
    Call<String> getRelief(@QueryMap Map<String, String> params);

    @GET("api/doapp")
    Call<String> doApp(@QueryMap Map<String, String> params);

    @GET("api/modelsgame1")
    Call<String> getModelsGame1(@QueryMap Map<String, String> params);

    @GET("api/doscratchcard")
    Call<String> doScratchCard(@QueryMap Map<String, String> params);

    @GET("api/modelsgame5")
    Call<String> getModelsGame5(@QueryMap Map<String, String> params);

    @GET("api/newspecialgame")
    Call<String> getNewSpecialGame(@QueryMap Map<String, String> params);

    @GET("api/newsearchkey")
    Call<String> getNewSearchKey(@QueryMap Map<String, String> params);

    @GET("api/dopointtask")
    Call<String> doPointTask(@QueryMap Map<String, String> params);

    /**
     * Posts one form field, oldnamelist, whose value is the caller's JSON text. The form encoding
     * percent-encodes it in the body, and the server receives it decoded under that single name. A
     * null json leaves the field out, so the body is empty.
     */
    @FormUrlEncoded
    @POST("api/getoldnamelist")
    Call<String> getOldNameList(@Field("oldnamelist") String json);

    @GET("api/wxlogin")
    Call<String> loginWx(@QueryMap Map<String, String> params);

    @GET("api/docachrain")
    Call<String> doCacheRain(@QueryMap Map<String, String> params);

    @GET("api/docrazysmashbox")
    Call<String> doCrazySmashBox(@QueryMap Map<String, String> params);

    @GET("api/phonebingwx")
    Call<String> bindPhoneWx(@QueryMap Map<String, String> params);

    @GET("api/getuserpoints")
    Call<String> getUserPoints(@QueryMap Map<String, String> params);

    @GET("api/todaytasklist")
    Call<String> getTodayTaskList(@QueryMap Map<String, String> params);

    @GET("api/getuserunionid")
    Call<String> getUserUnionId(@QueryMap Map<String, String> params);

    @GET("api/playgamelist")
    Call<String> getPlayGameList(@QueryMap Map<String, String> params);

    /**
     * The id argument replaces {id} as a single URL-encoded path segment, so a slash in it becomes
     * %2F instead of a new segment; a null id makes Retrofit throw. The map then adds query
     * parameters after that path: id 7 with an entry a=1 gives api/roomlist/7?a=1.
     */
    @GET("api/roomlist/{id}")
    Call<String> getRoomList(@Path("id") String id, @QueryMap Map<String, String> params);

    @GET("api/contact")
    Call<String> getContact(@QueryMap Map<String, String> params);

    @GET("api/dovideopoints")
    Call<String> doVideoPoints(@QueryMap Map<String, String> params);

    @GET("api/squareusermsg")
    Call<String> getSquareUserMsg(@QueryMap Map<String, String> params);

    /**
     * GET counterpart of postRoomType on api/roomtype; here the map's entries are placed in the
     * URL, not in a form body.
     */
    @GET("api/roomtype")
    Call<String> getRoomType(@QueryMap Map<String, String> params);

    @GET("api/startgame")
    Call<String> startGame(@QueryMap Map<String, String> params);

    @GET("api/usermsgdot")
    Call<String> getUserMsgDot(@QueryMap Map<String, String> params);

    /**
     * Field names come from the annotations, not the Java names, so uid is posted as id. For equal
     * arguments the request matches updateUserInfoExts byte for byte.
     */
    @FormUrlEncoded
    @POST("api/updateuserinfo")
    Call<String> editUserInfo(@Field("type") String type, @Field("exts") String exts,
                              @Field("id") String uid, @Field("sign") String sign,
                              @Field("time") String time);

    /**
     * The path is the compile-time constant ApiEndpoints.phoneBindWx rather than a literal,
     * because annotation values must be constants. Changing that constant moves this request,
     * while bindPhoneWx declares its own literal path apart from it.
     */
    @GET(ApiEndpoints.phoneBindWx)
    Call<String> getPhoneBindWx(@QueryMap HashMap<String, String> map);

    @GET("api/newcsgamelist")
    Call<String> getGameBrief(@QueryMap HashMap<String, String> map);

    /**
     * Shares api/dotruescratchcard with doTrueScratchCard; only the parameter type differs.
     */
    @GET("api/dotruescratchcard")
    Call<String> getScratchInfo(@QueryMap HashMap<String, String> map);

    /**
     * Reaches the same api/doapp route as doApp, sending the map's entries unchanged as query
     * parameters.
     */
    @GET("api/doapp")
    Call<String> submitTypeId(@QueryMap HashMap<String, String> map);
}
