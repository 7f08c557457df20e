/*
 * Holds the relative request paths that the network layer passes to Retrofit method annotations,
 * such as the two PayService uses. Each value is a compile-time constant string, so it can appear
 * inside an annotation and is copied into every class that reads it; changing a value means
 * recompiling those classes. A path has no leading slash, so it is appended to whatever base URL
 * the Retrofit instance was built with. The same constant therefore resolves under the data host
 * when the service comes from RetrofitClient and under the pay host when it comes from
 * PayRetrofitClient.
 */
package app.net.api;

/**
 * Has only static fields, so an instance would hold no state. A field name is only what Java code
 * refers to, while the string value is what reaches the server, so renaming a field is harmless
 * but editing a value changes the route requested.
 */
public class ApiEndpoints {

    /**
     * Each path is appended to the base URL's path because it has no leading slash; for example a
     * base URL ending in /v1/ turns modelsGame1 into .../v1/api/modelsgame1, whereas a leading
     * slash would replace /v1/ instead.
     */
    public static final String modelsGame1 = "api/modelsgame1";
    public static final String getUserPoints = "api/getuserpoints";
    public static final String doApartRedEnvelopes = "api/doapartredenvelopes";
    public static final String modelsGame2 = "api/modelsgame2";
    public static final String doPoints = "api/dopoints";
    public static final String treasureBox = "api/treasurebox";
    public static final String modelsGame3 = "api/modelsgame3";
    public static final String getPointsInfo = "api/getpointsinfo";
    public static final String userInfoTop = "api/userinfotop";
    public static final String modelsGame4 = "api/modelsgame4";
    /**
     * The field name and the path differ in wording here, as with channelPlay below, so finding
     * the Java field for a logged server path means searching by value.
     */
    public static final String channelTjList = "api/qudaotjlist";
    public static final String squareList = "api/squarelist";
    public static final String modelsGame5 = "api/modelsgame5";
    public static final String doPointTask = "api/dopointtask";
    public static final String squareNew = "api/squarenew";
    public static final String modelsGame6 = "api/modelsgame6";
    public static final String channelPlay = "api/qudaoplay";
    public static final String squareNewList = "api/squarenewlist";
    public static final String modelsGame7 = "api/modelsgame7";
    public static final String pressKey = "api/presskey";
    public static final String squareNewDig = "api/squarenewdig";
    public static final String modelsGameMore = "api/modelsgamemore";
    public static final String handUpdateHezi = "api/handupdatehezi";
    public static final String squareUserMsg = "api/squareusermsg";
    public static final String newLocation = "api/newlocation";
    public static final String skillGame = "api/skillgame";
    public static final String playGameList = "api/playgamelist";
    public static final String userMsg = "api/usermsg";
    public static final String isSatisfy = "api/issatisfy";
    public static final String contact = "api/contact";
    public static final String xiaoPlay = "api/xiaoplay";
    public static final String tagShow = "api/tagshow";
    public static final String wdjFast = "api/wdjfast";
    public static final String recommend = "api/recommend";
    public static final String zhuanpanList = "api/zhuanpanlist";
    /**
     * recommendClassB further down holds this same value, so both fields address one server path.
     */
    public static final String recommendClass = "api/recommendclass";
    public static final String doZhuanpan = "api/dozhuanpan";
    public static final String sendPhone = "api/sendphone";
    public static final String treasureList = "api/treasurelist";
    public static final String regUser = "api/reguser";
    public static final String doTreasureList = "api/dotreasurelist";
    public static final String getUserUnionId = "api/getuserunionid";
    public static final String getSignPrize = "api/getsignprize";
    public static final String login = "api/login";
    public static final String todayTaskList = "api/todaytasklist";
    public static final String updateUserInfo = "api/updateuserinfo";
    public static final String doVideoPoints = "api/dovideopoints";
    public static final String getMoniqi = "api/getmoniqi";
    public static final String userOnelineList = "api/useronelinelist";
    public static final String getAvatar = "api/getavatar";
    public static final String scrollBar = "api/scrollbar";
    public static final String gameRecom = "api/gamerecom";
    public static final String treasureUserList = "api/treasureuserlist";
    public static final String configOnOff = "api/configonoff";
    public static final String getWinPrizeFlow = "api/getwinprizeflow";
    public static final String singleModelsGame = "api/singlemodelsgame";
    public static final String vipList = "api/viplist";
    public static final String singleBao = "api/singlebao";
    public static final String doVip = "api/dovip";      //购买vip
    public static final String relief = "api/relief";
    public static final String getUserLoginTime = "api/getuserlogintime";
    public static final String trueUser = "api/trueuser";
    /**
     * The bare prefix with no trailing slash, so joining it to a segment needs an added slash; for
     * example apiBase + "/login" gives "api/login", the same as login.
     */
    public static final String apiBase = "api";
    public static final String gameSearch = "api/gamesearch";
    public static final String newsList = "api/newslist";
    public static final String theyList = "api/theylist";
    public static final String uploadImg = "api/uploadimg";
    public static final String cachList = "api/cachlist";            //提现
    public static final String childhood = "api/childhood";
    public static final String userMsgList = "api/usermsglist";   //留言消息列表
    public static final String doTodayTask = "api/dotodaytask";
    public static final String hotWeek = "api/hotweek";   //热度排行
    public static final String userMsgReply = "api/usermsgreply"; //回复留言
    public static final String pointCachList = "api/pointcachlist";
    public static final String slideInfo = "api/slideinfo";
    public static final String userMsgD = "api/usermsgd";
    public static final String pointDoCach = "api/pointdocach";
    public static final String recallList = "api/recalllist";
    public static final String customPage = "api/custompage";
    public static final String wxLogin = "api/wxlogin";
    /**
     * Equal to recommendClass, but the two are independent constants, so changing one value leaves
     * the other pointing at the old path.
     */
    public static final String recommendClassB = "api/recommendclass";
    public static final String userMsgDot = "api/usermsgdot";
    public static final String reHtml = "api/rehtml";
    public static final String newRank = "api/newrank";
    public static final String newGetMoniqi = "api/newgetmoniqi";
    public static final String wxBindPhone = "api/wxbingphone";    //微信绑定手机
    public static final String newRankNum = "api/newranknum";
    public static final String getOldNameList = "api/getoldnamelist";
    public static final String phoneBindWx = "api/phonebingwx";
    public static final String startPage = "api/startpage";
    public static final String gameUserMsgList = "api/gameusermsglist"; //评论列表
    public static final String invalidUid = "api/invaliduid";   //使uid失效
    public static final String hotJiejiDownList = "api/hotjiejidownlist";
    public static final String gameUserMsgDig = "api/gameusermsgdig";
    /**
     * doTransfers and wxPay are the paths PayService uses, so when that service comes from
     * PayRetrofitClient they resolve against Constants.PAY_BASE_HOST rather than the data host.
     */
    public static final String doTransfers = "api/dotransfers";
    public static final String hotJiejiTipsList = "api/hotjiejitipslist";
    public static final String gameUserMsg = "api/gameusermsg";  //评论
    public static final String wxPay = "api/wxpay";
    public static final String hotJiejiTheyList = "api/hotjiejitheylist";
    public static final String golden = "api/golden";
    public static final String signTopList = "api/signtoplist";
    public static final String hotJiejiAd = "api/hotjiejiad";
    public static final String startGame = "api/startgame";
    public static final String pointDoCachList = "api/pointdocachlist";
    public static final String newHotJiejiNewDownList = "api/newhotjiejinewdownlist";
    public static final String gameStartAd = "api/gamestartad";
    public static final String getCashInfo = "api/getcashinfo";
    public static final String newSpecial = "api/newspecial";
    public static final String createRoom = "api/createroom";
    public static final String userNewsDot = "api/usernewsdot";
    public static final String newSpecialGame = "api/newspecialgame";
    public static final String roomType = "api/roomtype";
    public static final String showVideoPlay = "api/showvideoplay";
    public static final String newGameDetail = "api/newgamedetail";
    public static final String roomListById = "api/roomlist/{id}";
    public static final String useNewsDel = "api/usenewsdel";
    public static final String newCsGameList = "api/newcsgamelist";
    public static final String joinRoom = "api/joinroom";
    public static final String doCachRain = "api/docachrain";
    public static final String newSearchKey = "api/newsearchkey";
    public static final String emptyPath = "";
    public static final String doScratchCard = "api/doscratchcard"; //刮刮乐
    public static final String newSoKey = "api/newsokey";
    public static final String otherFloat = "api/ohterfloat";
    public static final String doWatchVideoPoints = "api/dowatchvideopoints";
    public static final String updateHezi = "api/updatehezi";
    public static final String getInfoLx = "api/getinfolx";
    public static final String doCrazySmashBox = "api/docrazysmashbox";
    public static final String newGetUnKey = "api/newgetunkey";
    public static final String doSignLx = "api/dosignlx";
    public static final String doTrueScratchCard = "api/dotruescratchcard";
    public static final String iconNav = "api/iconav";
    public static final String taskList = "api/tasklist";
    public static final String zMiniGameList = "api/zminigamelist";
    public static final String newModels = "api/newmodels";
    public static final String doApp = "api/doapp";
    public static final String treasureBoxList = "api/treasureboxlist";
    /**
     * Every numbered modelsGame value and modelsGameMore begin with this value, so a prefix check
     * on outgoing paths would match all of them, not just this endpoint.
     */
    public static final String modelsGame = "api/modelsgame";
    public static final String userShare = "api/usershare";
    /**
     * Order in this class has no effect on the values or on Retrofit, so new paths can go
     * anywhere, but a new value should be checked against existing ones to avoid an unintended
     * shared route.
     */
    public static final String doWatchVideoLeadPoints = "api/dowatchvideoleadpoints";
}
