package com.android.btgame.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.activity.qualeza.RoomListUI;
import com.android.btgame.app.App;
import com.android.btgame.common.Constants;
import com.android.btgame.model.CheatsBean;
import com.android.btgame.model.ReliefBig;
import com.android.btgame.model.SkillBean;
import com.android.btgame.model.SkillItem;
import com.android.btgame.view.CountNumberView;
import com.android.btgame.view.FlowLikeView;
import com.android.btgame.view.MyRadioGroup;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.selbevia.midunovel.view.holder.FoxNativeAdHelper;
import com.selbevia.midunovel.view.holder.FoxNativeInfoHolder;

import game.box.ads.AdManagerHolder;
import game.box.main.adapter.CheatsAdapter;
import game.box.main.callback.ResultCallback;
import game.box.main.data.CheatStore;
import game.box.main.data.JsonParser;
import game.box.main.data.PreferenceStore;
import game.box.main.http.ApiClient;
import game.box.main.ui.AdDislikeListener;
import game.box.main.ui.CheatCheckedListener;
import game.box.main.ui.CheatClickListener;
import game.box.main.ui.CheatsCallback;
import game.box.main.ui.DislikeDialogListener;
import game.box.main.ui.ExpressAdDownloadWatcher;
import game.box.main.ui.ExpressAdEventListener;
import game.box.main.ui.GameConfigCallback;
import game.box.main.ui.GameInfoCallback;
import game.box.main.ui.GamePointsListener;
import game.box.main.ui.GameTimeCallback;
import game.box.main.ui.HelpClickListener;
import game.box.main.ui.KeyModeChangeListener;
import game.box.main.ui.NativeInfoAdCallback;
import game.box.main.ui.NetworkStatusCallback;
import game.box.main.ui.NewInfoAdDownloadWatcher;
import game.box.main.ui.NewInfoAdEventListener;
import game.box.main.ui.NewInfoAdLoadListener;
import game.box.main.ui.PlayTimeTask;
import game.box.main.ui.RewardVideoLoadListener;
import game.box.main.ui.RoomPointsListener;
import game.box.main.ui.SettingsCallback;
import game.box.main.ui.ShareClickListener;
import game.box.main.ui.StartGameCallback;
import game.box.main.ui.UserInfoCallback;
import game.box.main.ui.VideoCheatClickListener;
import game.box.main.util.AppInfoSaver;
import game.box.main.util.AppUtils;
import game.box.main.util.HostUpdater;
import game.box.main.util.LoadingUtil;
import game.box.main.util.NetworkUtil;
import game.box.main.util.PointsDialog;
import game.box.main.util.ToastUtils;
import game.box.main.widget.DislikeDialog;
import game.box.main.widget.TimerTask;
import game.box.main.widget.VipDialog;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MatchGameSettingsUI extends BaseActivity implements View.OnClickListener {


    public static final int PLAY_TIME_THRESHOLD = 30;
    public static final int MAX_ITEMS = 3;
    public Timer timer;

    public ImageView closeButton; //关闭
    public ImageView match1Icon; //广告1标签
    public List<ReliefBig> reliefList;
    public RelativeLayout match1Layout; //广告1标签
    public ImageView match2Icon; //广告2标签
    public LinearLayout tipLayout;
    public RelativeLayout match2Layout; //广告2标签
    public TextView gameNameText; //游戏名称;
    public TextView match1Title;
    public TextView match2Title;
    public ListView cheatsList;
    public CheatsAdapter cheatsAdapter;
    public ImageView bgIcon; //背景;

    public List<CheckBox> checkBoxes = new ArrayList<>(); //作弊码列表;
    public List<CheatsBean> cheatsList2 = new ArrayList<>(); //已选中作弊码列表;
    public int cheatCounter=0; //已选中作弊码数量;
    public List<CheatsBean> cheatsBeans; //作弊码列表;
    public List<TTFeedAd> feedAdList; //Feed广告列表;
    public LinearLayout cheatsContainer; //游戏作弊列表容器
    public MyRadioGroup keyModeGroup;
    public ImageView networkingButton; //im联网
    public ImageView localConfrontationButton; //im本地对战
    public String chtPath; //游戏cheats文件路径
    public HashMap<String, CheatsBean> cheatsMap = new HashMap<>(); //作弊码集合

    public String gameId; //游戏id
    public String libPath; //内核文件路径;
    public String gamePath; //游戏文件路径;
    public String padPath; //游戏按键配置文件路径;
    public String emuType; //游戏内核类型;
    public String gameTitle; //游戏标题;--游戏名
    public String gameName; //游戏名称;

    public boolean pressKeyEnabled; //是否支持按键;
    public boolean networkEnabled = false; //是否支持联网;
    public String logoUrl=""; //游戏logo

    public String titleText="";
    public boolean gameStarted = false;
    public int matchMode = 1;
    public String netRoomStatus = "";
    public boolean directStart = true;
    public String pendingFlag;
    public int rewardCount = 0;
    public LinearLayout startGameLayout; //开始游戏
    public int userPoints = 0;
    public RelativeLayout extraLayout;


    public TTRewardVideoAd rewardVideoAd;
    public TTAdNative adNative;
    public RelativeLayout goldenLayout;
    public ImageView vipStatusIcon;
    public TextView vipDayText;
    public FoxNativeInfoHolder nativeInfoHolder;

    public CountNumberView pointsView;

    public TTNativeExpressAd match1ExpressAd;

    public TTNativeExpressAd match2ExpressAd;
    public TimerTask timerTask;
    public boolean rewardPending = false;
    public boolean startPending = false;
    public int playSeconds = 0;
    public RelativeLayout notCheatsLayout; //无作弊码布局

    public boolean showRewardOnResume = false;
    public boolean vipRewardShown = false;
    public FlowLikeView flowLikeView;

    public boolean feedAdLoaded=false;

    // Accessors used by the listener classes.
    public static RelativeLayout getMatch1Layout(MatchGameSettingsUI ui) {
        return ui.match1Layout;
    }

    public static boolean isVipRewardShown(MatchGameSettingsUI ui) {
        return ui.vipRewardShown;
    }

    public static void invokeLoadExpressFeedAd(MatchGameSettingsUI ui) {
        ui.loadExpressFeedAd();
    }

    public static CountNumberView getPointsView(MatchGameSettingsUI ui) {
        return ui.pointsView;
    }

    public static ImageView getVipStatusIcon(MatchGameSettingsUI ui) {
        return ui.vipStatusIcon;
    }

    public static TextView getVipDayText(MatchGameSettingsUI ui) {
        return ui.vipDayText;
    }

    public static String getLogoUrl(MatchGameSettingsUI ui) {
        return ui.logoUrl;
    }

    public static ImageView getBgIcon(MatchGameSettingsUI ui) {
        return ui.bgIcon;
    }

    public static String getGameId(MatchGameSettingsUI ui) {
        return ui.gameId;
    }

    public static String getGameName(MatchGameSettingsUI ui) {
        return ui.gameName;
    }

    public static ImageView getMatch1Icon(MatchGameSettingsUI ui) {
        return ui.match1Icon;
    }

    public static TextView getMatch1Title(MatchGameSettingsUI ui) {
        return ui.match1Title;
    }

    public static ImageView getMatch2Icon(MatchGameSettingsUI ui) {
        return ui.match2Icon;
    }

    public static TextView getMatch2Title(MatchGameSettingsUI ui) {
        return ui.match2Title;
    }

    public static String getTitleText(MatchGameSettingsUI ui) {
        return ui.titleText;
    }

    public static List getCheckBoxes(MatchGameSettingsUI ui) {
        return ui.checkBoxes;
    }

    public static RelativeLayout getNotCheatsLayout(MatchGameSettingsUI ui) {
        return ui.notCheatsLayout;
    }

    public static int getCheatCounter(MatchGameSettingsUI ui) {
        return ui.cheatCounter;
    }

    public static int incrementCheatCounter(MatchGameSettingsUI ui) {
        return ui.cheatCounter++;
    }

    public static List getCheatsList2(MatchGameSettingsUI ui) {
        return ui.cheatsList2;
    }

    public static List getCheatsBeans(MatchGameSettingsUI ui) {
        return ui.cheatsBeans;
    }

    public static void invokeLaunchGame(MatchGameSettingsUI ui) {
        ui.launchGame();
    }

    public static void invokeLoadCachedCheats(MatchGameSettingsUI ui) {
        ui.loadCachedCheats();
    }

    public static void invokeRequestGameInfo(MatchGameSettingsUI ui) {
        ui.requestGameInfo();
    }

    public static TTRewardVideoAd getRewardVideoAd(MatchGameSettingsUI ui) {
        return ui.rewardVideoAd;
    }

    public static boolean isDirectStart(MatchGameSettingsUI ui) {
        return ui.directStart;
    }

    public static int getRewardCount(MatchGameSettingsUI ui) {
        return ui.rewardCount;
    }

    public static boolean isRewardPending(MatchGameSettingsUI ui) {
        return ui.rewardPending;
    }

    public static int getPlaySeconds(MatchGameSettingsUI ui) {
        return ui.playSeconds;
    }

    public static void invokeRefreshUserInfo(MatchGameSettingsUI ui) {
        ui.refreshUserInfo();
    }

    public static TTNativeExpressAd getMatch1ExpressAd(MatchGameSettingsUI ui) {
        return ui.match1ExpressAd;
    }

    public static TTNativeExpressAd getMatch2ExpressAd(MatchGameSettingsUI ui) {
        return ui.match2ExpressAd;
    }

    public static RelativeLayout getMatch2Layout(MatchGameSettingsUI ui) {
        return ui.match2Layout;
    }

    public static boolean isFeedAdLoaded(MatchGameSettingsUI ui) {
        return ui.feedAdLoaded;
    }

    public static List setReliefList(MatchGameSettingsUI ui, List list) {
        ui.reliefList = list;
        return list;
    }

    public static void invokePopulateCheats(MatchGameSettingsUI ui, List list) {
        ui.populateCheats(list);
    }

    public static boolean setRewardPending(MatchGameSettingsUI ui, boolean rewardPending) {
        ui.rewardPending = rewardPending;
        return rewardPending;
    }

    public static void invokeReportGameTime(MatchGameSettingsUI ui, int type) {
        ui.reportGameTime(type);
    }

    public static int setPlaySeconds(MatchGameSettingsUI ui, int playSeconds) {
        ui.playSeconds = playSeconds;
        return playSeconds;
    }

    public static int setUserPoints(MatchGameSettingsUI ui, int userPoints) {
        ui.userPoints = userPoints;
        return userPoints;
    }

    public static String setTitleText(MatchGameSettingsUI ui, String titleText) {
        ui.titleText = titleText;
        return titleText;
    }

    public static int setMatchMode(MatchGameSettingsUI ui, int matchMode) {
        ui.matchMode = matchMode;
        return matchMode;
    }

    public static int setRewardCount(MatchGameSettingsUI ui, int rewardCount) {
        ui.rewardCount = rewardCount;
        return rewardCount;
    }

    public static void invokeBindNewInfoAd(MatchGameSettingsUI ui, TTNativeExpressAd ad) {
        ui.bindNewInfoAd(ad);
    }

    public static boolean setVipRewardShown(MatchGameSettingsUI ui, boolean vipRewardShown) {
        ui.vipRewardShown = vipRewardShown;
        return vipRewardShown;
    }

    public static boolean setShowRewardOnResume(MatchGameSettingsUI ui, boolean showRewardOnResume) {
        ui.showRewardOnResume = showRewardOnResume;
        return showRewardOnResume;
    }

    public static String setNetRoomStatus(MatchGameSettingsUI ui, String netRoomStatus) {
        ui.netRoomStatus = netRoomStatus;
        return netRoomStatus;
    }

    public static void invokeBindExpressAd(MatchGameSettingsUI ui, TTNativeExpressAd ad) {
        ui.bindExpressAd(ad);
    }

    public static boolean setFeedAdLoaded(MatchGameSettingsUI ui, boolean feedAdLoaded) {
        ui.feedAdLoaded = feedAdLoaded;
        return feedAdLoaded;
    }

    public static String setLogoUrl(MatchGameSettingsUI ui, String logoUrl) {
        ui.logoUrl = logoUrl;
        return logoUrl;
    }

    public static int setCheatCounter(MatchGameSettingsUI ui, int cheatCounter) {
        ui.cheatCounter = cheatCounter;
        return cheatCounter;
    }

    public static boolean setDirectStart(MatchGameSettingsUI ui, boolean directStart) {
        ui.directStart = directStart;
        return directStart;
    }

    public static TTRewardVideoAd setRewardVideoAd(MatchGameSettingsUI ui, TTRewardVideoAd rewardVideoAd) {
        ui.rewardVideoAd = rewardVideoAd;
        return rewardVideoAd;
    }

    public static TTNativeExpressAd setMatch2ExpressAd(MatchGameSettingsUI ui, TTNativeExpressAd ad) {
        ui.match2ExpressAd = ad;
        return ad;
    }

    public static void invokeLoadRewardVideo(MatchGameSettingsUI ui, int orientation, String flag) {
        ui.loadRewardVideo(orientation, flag);
    }

    public static TTNativeExpressAd setMatch1ExpressAd(MatchGameSettingsUI ui, TTNativeExpressAd ad) {
        ui.match1ExpressAd = ad;
        return ad;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupWindow(this);
        setContentView(R.layout.match_game_settings_ui);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        TTAdManager ttAdManager = AdManagerHolder.get();
        AdManagerHolder.get().requestPermissionIfNecessary(this);
        adNative = ttAdManager.createAdNative(getApplicationContext());
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        padPath = getIntent().getStringExtra("pad");
        gameId = getIntent().getStringExtra("game_id");
        gameName = getIntent().getStringExtra("game_name");
        gameTitle = getIntent().getStringExtra("game");
        emuType = getIntent().getStringExtra("emuType");
        pressKeyEnabled = getIntent().getBooleanExtra("isPresskey", false);
        networkEnabled = getIntent().getBooleanExtra("isNetwork", false);

        goldenLayout = findViewById(R.id.golden_rl);
        match1Layout = findViewById(R.id.rl_match1);
        vipStatusIcon = findViewById(R.id.iv_vip_status);
        vipDayText = findViewById(R.id.tv_vip_day);
        pointsView = findViewById(R.id.tv_points);

        findViewById(R.id.start_game_iv1).setOnClickListener(this);

        findViewById(R.id.start_game_iv2).setOnClickListener(this);
        findViewById(R.id.iv_key_setting).setOnClickListener(this);
        gameNameText = findViewById(R.id.game_name_tv);

        tipLayout = findViewById(R.id.ll_tishi);
        if (pressKeyEnabled) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        match1Layout.setOnClickListener(this);
        match2Layout = findViewById(R.id.rl_match2);
        match2Layout.setOnClickListener(this);
        notCheatsLayout = findViewById(R.id.rl_not_cheats);
        cheatsContainer = findViewById(R.id.ll_cheats);
        match1Icon = findViewById(R.id.iv_match1);
        match2Icon = findViewById(R.id.iv_match2);
        closeButton = findViewById(R.id.close_iv);
        cheatsList = findViewById(R.id.my_list);
        findViewById(R.id.iv_vip_buy).setOnClickListener(this);
        flowLikeView = findViewById(R.id.flow_like_view);
        match1Title = findViewById(R.id.tv_match1_title);
        keyModeGroup = findViewById(R.id.mrg_anjian);
        bgIcon = findViewById(R.id.rl_bg_iv);
        match2Title = findViewById(R.id.tv_match2_title);

        startGameLayout = findViewById(R.id.start_game_iv);
        networkingButton = findViewById(R.id.networking_iv);
        localConfrontationButton = findViewById(R.id.local_confrontation_iv);

        gameNameText.setText(gameTitle);



        findViewById(R.id.fenxiang_iv).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.wenhao).setOnClickListener(new HelpClickListener(this));

        keyModeGroup.setOnCheckedChangeListener(new KeyModeChangeListener(this));

        refreshUserInfo();
        requestNetworkStatusOnce();
        bindClickListeners();

        loadRemoteSettings();
        loadRemoteCheats();

        try {
            createSkillConfig();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        loadRewardVideo(2, "gameTime");


        timerTask = new TimerTask(this);
        feedAdList = new ArrayList<>();
        cheatsAdapter = new CheatsAdapter(this, feedAdList);
        cheatsList.setAdapter(cheatsAdapter);

        loadNativeAd(this, Constants.TUIA_NATIVE, PreferenceStore.getUserId(this), match1Layout);
        loadNativeAd(this, Constants.TUIA_NATIVE2, PreferenceStore.getUserId(this), match2Layout);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                exitActivity();
                break;
            case R.id.iv_key_setting:
                Intent intent = new Intent(this, KeySettingActivity.class);
                intent.putExtra("game_id", gameId);
                intent.putExtra("emu_type", emuType);
                intent.putExtra("logo_url", logoUrl);
                startActivity(intent);
                break;
            case R.id.iv_vip_buy:
                if (AppUtils.isLoggedIn(MatchGameSettingsUI.this)) {
                    AppUtils.openActivity(activity, BuyVipActivity.class);
                } else {
                    AppUtils.openActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.start_game_iv1:
                if (NetworkUtil.getNetworkType().equals("-1")) {
                    ToastUtils.showLong(MatchGameSettingsUI.this, "当前网络断开");
                    return;
                }
                if (Integer.parseInt(App.getInstance().getPoints()) < 10) {
                    VipDialog dialog = new VipDialog(this);
                    dialog.show();
                } else {
                    requestGameConfig(new StartGameCallback(this));
                }
                break;
            case R.id.start_game_iv2:
                if (NetworkUtil.getNetworkType().equals("-1")) {
                    ToastUtils.showLong(MatchGameSettingsUI.this, "当前网络断开");
                    return;
                }
                // 启动游戏看广告（必须加载广告）;
                rewardPending = true;
                if (rewardVideoAd != null) {
                    rewardVideoAd.showRewardVideoAd(MatchGameSettingsUI.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes");
                    rewardVideoAd = null;
                } else {
                    directStart = false;
                    loadRewardVideo(2, "startGame");
                }
                break;
            case R.id.local_confrontation_iv:
                if (!networkEnabled) {
                    ToastUtils.showShort(MatchGameSettingsUI.this, "该游戏暂不支持多人对战!~");
                    return;
                }

                HostUpdater.reportLocalBattle(gameId, gameName);
                startTimer();

                if (AppUtils.isLoggedIn(this)) {
                    PreferenceStore.setStartState(App.getContext(), "");
                    Intent intent2 = new Intent(MatchGameSettingsUI.this, LocalConfrontationUI.class);
                    intent2.putExtra("libpath", libPath);
                    intent2.putExtra("gamepath", gamePath);
                    intent2.putExtra("pad", getPadPath(gameId));
                    intent2.putExtra("game", gameTitle);
                    intent2.putExtra("logo_url", logoUrl);
                    startActivity(intent2);
                } else {
                    startActivity(new Intent(MatchGameSettingsUI.this, LoginActivity.class));
                }
                break;
            case R.id.networking_iv:
                if (netRoomStatus == null || netRoomStatus.equals("")) {
                    ToastUtils.showShort(MatchGameSettingsUI.this, "联网对战正在维护");
                    return;
                }
                if (!networkEnabled) {
                    ToastUtils.showShort(MatchGameSettingsUI.this, "该游戏暂不支持多人对战!~");
                    return;
                }

                HostUpdater.reportNetworkBattle(gameId, gameName);

                if (AppUtils.isLoggedIn(this)) {
                    Intent intent3 = new Intent(MatchGameSettingsUI.this, RoomListUI.class);
                    intent3.putExtra("gameid", gameId);
                    intent3.putExtra("game_name", gameTitle);
                    intent3.putExtra("libpath", libPath);
                    intent3.putExtra("gamepath", gamePath);
                    intent3.putExtra("points", userPoints);
                    intent3.putExtra("pad", getPadPath(gameId));
                    startActivity(intent3);
                } else {
                    startActivity(new Intent(MatchGameSettingsUI.this, LoginActivity.class));
                }
                break;
        }
    }

    private void requestGameInfo() {
        ApiClient.getInstance(this).requestGameInfo(new GameInfoCallback(this), gameId);
    }

    private void loadCachedCheats() {
        String savedCheat = PreferenceStore.getCheats(this, gameId);
        if (savedCheat !=null) {
            populateCheats(JsonParser.parseList(savedCheat, CheatsBean.class));
        } else {
            notCheatsLayout.setVisibility(View.VISIBLE);
        }
    }


    private void requestNetworkStatusOnce() {
        requestNetworkStatus();
    }

    private void loadRemoteCheats() {
        ApiClient.getInstance(this).requestCheats(new CheatsCallback(this), gameId);
    }


    private void loadRemoteSettings() {
        ApiClient.getInstance(this).requestSettings(new SettingsCallback(this));
    }

    private void refreshUserInfo() {
        ApiClient.getInstance(this).requestUserInfo(new UserInfoCallback(this), AppUtils.getToken(this));
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        startGameLayout.setOnClickListener(this);
        networkingButton.setOnClickListener(this);
        localConfrontationButton.setOnClickListener(this);
    }

    private void createSkillConfig() throws IOException {
        int index = gamePath.lastIndexOf("/");
        String gameDir = gamePath.substring(0, index);
        File skillFile = new File(gameDir + "/skill.cfg");
        if (skillFile.exists()) return;
        SkillBean skillBean = new SkillBean();
        skillBean.setTitle("自定义");
        ArrayList<SkillItem> skillItems = new ArrayList<>();
        for (int i = 0; i < 4; ++i) {
            SkillItem item = new SkillItem();
            item.setTitle("自定义");
            item.setSkillname("技能" + (i + 1));
            skillItems.add(item);
        }
        skillBean.setJineng(skillItems);
        skillFile.createNewFile();
        RandomAccessFile stream = new RandomAccessFile(skillFile, "rw");
        stream.seek(skillFile.length());
        stream.write(JsonParser.toJson(skillBean).getBytes());
        stream.close();


    }

    //启动模拟器
    private void launchGame() {
        for (int k = 0; k < cheatsList2.size(); k++) {
            CheatStore.save(this, gameId + cheatsList2.get(k).getTitle(), AppUtils.getCurrentTime());
        }
        LoadingUtil.show(MatchGameSettingsUI.this, "", false, false, "");

        AppInfoSaver.launch(libPath, gamePath, MatchGameSettingsUI.this, getPadPath(gameId), chtPath, emuType, gameName, gameId);
    }

    private String getPadPath(String gameId) {
        File padFile = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + gameId + ".cfg");
        if (padFile.exists()) {
            return Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + gameId + ".cfg";
        }
        return padPath;
    }

    // Writes the cheat codes to "<game dir>/<game name>.cht", replacing any existing file.
    public void writeCheatFile(String content) {
        try {
            String gameDir = gamePath.substring(0, gamePath.lastIndexOf("/"));
            File chtFile = new File(gameDir + "/" + gameName + ".cht");
            chtPath = chtFile.getPath();
            if (chtFile.exists()) {
                chtFile.delete();
            }
            chtFile.createNewFile();
            RandomAccessFile stream = new RandomAccessFile(chtFile, "rw");
            stream.seek(chtFile.length());
            stream.write(content.getBytes());
            stream.close();
        } catch (Exception e) {
            Log.e("lytest", "Error on write File:" + e);
        }
    }

    private void loadExpressFeedAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.NEWINFO) //新信息流的codeId
                .setSupportDeepLink(true)
                .setAdCount(2) //request ad count
                .setExpressViewAcceptedSize(220, 115)
                .setImageAcceptedSize(220, 115)
                .build();
        adNative.loadNativeExpressAd(adSlot, new NewInfoAdLoadListener(this));
    }

    private void bindNewInfoAd(TTNativeExpressAd ttNativeExpressAd) {

        ttNativeExpressAd.setExpressInteractionListener(new NewInfoAdEventListener(this));
        setDislike(ttNativeExpressAd, false);

        if (ttNativeExpressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ttNativeExpressAd.setDownloadListener(new NewInfoAdDownloadWatcher(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Constants.START_FLAGS = "";
        if (match1ExpressAd != null) {

            match1ExpressAd.destroy();
        }
        if (match2ExpressAd != null) {

            match2ExpressAd.destroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // 当从模拟器返回来，弹出积分领取弹框
        if (PreferenceStore.getStartState(App.getContext()) != null && PreferenceStore.getStartState(App.getContext()).equals("start_game_state")) {
            PreferenceStore.setStartState(App.getContext(), "");
            if (playSeconds > PLAY_TIME_THRESHOLD) {
                reportGameTime(14);
                PointsDialog dialog = new PointsDialog(this, playSeconds);
                dialog.setListener(new GamePointsListener(this));
                dialog.show();
            }
        }
        if (showRewardOnResume) {
            showRewardOnResume = false;
            if (playSeconds > PLAY_TIME_THRESHOLD) {
                reportGameTime(14);
                PointsDialog dialog = new PointsDialog(MatchGameSettingsUI.this, playSeconds);
                dialog.setListener(new RoomPointsListener(this));
                dialog.show();
            }
        }
        stopTimer();
    }

    public void startTimer() {
        if (timer == null) {
            playSeconds = 0;
            timer = new Timer();
            timer.schedule(new PlayTimeTask(this), 0L, 10000L);
        }
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void exitActivity() {
        String startFlags = Constants.START_FLAGS;
        if (startFlags != null && !startFlags.equals("")) {
            Constants.START_FLAGS = "";
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    // Reports the play time; 10 points above 30 ticks, 20 points from 60 ticks on.
    private void reportGameTime(int type) {
        int seconds = playSeconds;
        int points = seconds > PLAY_TIME_THRESHOLD && seconds < 60 ? 10 : seconds >= 60 ? 20 : 0;
        ApiClient.getInstance(this).submitGameTime(new GameTimeCallback(this), AppUtils.getToken(this), "" + type, "" + points, "1", "" + type);
    }

    private void setDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeListener(new DislikeDialogListener(this));
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        ad.setDislikeCallback(this, new AdDislikeListener(this));
    }

    private void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new ExpressAdEventListener(this));
        setDislike(ad, false);

        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new ExpressAdDownloadWatcher(this));
    }

    private void loadRewardVideo(int orientation, String flag) {
        HostUpdater.reportAdRequest(gameId, flag);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.VERTICAL)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(PreferenceStore.getUserId(this))
                .setOrientation(orientation)
                .build();
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, flag));

    }

    public void loadNativeAd(Activity activity,int cid,String uid, ViewGroup rl_match1){
        nativeInfoHolder = FoxNativeAdHelper.getNativeInfoHolder();
        nativeInfoHolder.loadInfoAd(cid, uid, new NativeInfoAdCallback(this, rl_match1, activity));
    }

    private void populateCheats(List<CheatsBean> bean) {
        checkBoxes.clear();
        if (bean == null || bean.size() <= 0) {
            notCheatsLayout.setVisibility(View.VISIBLE);
            return;
        }
        PreferenceStore.saveCheats(this, gameId, JsonParser.toJson(bean));
        cheatsBeans = bean;
        for (int i = 0; i < bean.size(); i++) {
            if (cheatsMap.containsKey(bean.get(i).getTitle())) {
                View item = View.inflate(this, R.layout.item_cheats, null);
                ((TextView) item.findViewById(R.id.tv_item_cheats_name)).setText(bean.get(i).getTitle());
                CheckBox checkbox = item.findViewById(R.id.cb_item_cheats);
                item.setVisibility(View.GONE);
                checkbox.setTag(bean.get(i));
                checkBoxes.add(checkbox);
                cheatsContainer.addView(item);
            } else {
                final CheatsBean cheatsBean = bean.get(i);
                View item = View.inflate(this, R.layout.item_cheats, null);
                ((TextView) item.findViewById(R.id.tv_item_cheats_name)).setText(bean.get(i).getTitle());
                final CheckBox checkbox = item.findViewById(R.id.cb_item_cheats);
                checkbox.setTag(bean.get(i));

                if (App.getInstance().getVideoSwitch().equals("1")){
                    if (bean.get(i).getIsvideo().equals("1")){
                        checkbox.setButtonDrawable(R.drawable.cheate_checkbox_readio);
                        checkbox.setText("启用");
                    }else {
                        checkbox.setButtonDrawable(R.drawable.cheate_checkbox);
                        checkbox.setText("");
                    }
                }

                if (cheatsBean.getIsvideo().equals("1")){
                    item.setOnClickListener(new VideoCheatClickListener(this, checkbox));
                }else {
                    item.setOnClickListener(new CheatClickListener(this, checkbox));
                }


                checkbox.setOnCheckedChangeListener(new CheatCheckedListener(this, cheatsBean));
                item.setVisibility(View.VISIBLE);
                checkBoxes.add(checkbox);
                cheatsContainer.addView(item);
            }
            cheatsMap.put(bean.get(i).getTitle(), bean.get(i));

        }


    }

    private void requestNetworkStatus() {
        ApiClient.getInstance(this).requestNetBattleStatus(new NetworkStatusCallback(this));
    }

    private void requestGameConfig(final ResultCallback callback) {
        ApiClient.getInstance(this).requestStartCheck(new GameConfigCallback(this, callback), AppUtils.getToken(this), "16", "10", "0");
    }

    private void noOp() {
    }

}
