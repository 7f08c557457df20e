/*
 * Shows a game's pre-launch settings screen: it reads the game paths and flags from the launching
 * Intent, loads user points, app config, a start ad and the game's cheat list, and offers key
 * settings, VIP purchase, single play, local play and online rooms. The network callbacks and
 * click listeners live in separate classes and read or change this activity's fields through the
 * static pass-through methods below. Cheats are shown by populateCheats, which also caches them
 * per game. writeCheatFile must run before launchGame, or chtPath stays null when the emulator is
 * started. Local play starts a Timer. When the activity resumes, that timer is stopped and, if
 * playSeconds passed PLAY_TIME_THRESHOLD, a play-end dialog reports the time for points.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.CheatsBean;
import com.zallalio.fbagame.model.SkillBean;
import com.zallalio.fbagame.model.SkillItem;
import com.zallalio.fbagame.util.PlayEndWindowDialog;
import com.zallalio.fbagame.view.CountNumberView;
import com.zallalio.fbagame.view.JifenDialog;

import app.ad.AdManager;
import app.callback.MatchGameConfigCallback;
import app.callback.CheatCheckListener;
import app.callback.CheatCheckedListener;
import app.callback.CheatSaveCallback;
import app.callback.CheatsInfoCallback;
import app.callback.CheatsSuccessCallback;
import app.callback.MatchGameAdCallback;
import app.callback.MatchGameCloseListener;
import app.callback.MatchGameFillCallback;
import app.callback.MatchGameInputCallback;
import app.callback.MatchGameOpenListener;
import app.callback.MatchGamePointsCallback;
import app.callback.MatchGameRefreshCallback;
import app.callback.MatchGameTimerTask;
import app.callback.PlayEndListener;
import app.data.AppPrefs;
import app.data.CheatsPrefs;
import app.data.JsonUtils;
import app.download.AppConfigUtil;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.net.api.AppApiClient;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class MatchGameSettingsUI extends BaseActivity implements View.OnClickListener {


    /**
     * Compared against playSeconds: only values strictly above 30 open the play-end dialog and
     * earn points.
     */
    public static final int PLAY_TIME_THRESHOLD = 30;
    /**
     * Non-null only between startPlayTimer and stopTimer; startPlayTimer uses the null check to
     * avoid scheduling a second task.
     */
    public Timer timer;

    public ImageView closeButton; //关闭
    public LinearLayout tipLayout;
    public TextView gameNameText; //游戏名称;
    public ImageView bgIcon; //背景;

    public List<CheckBox> checkBoxes = new ArrayList<>(); //作弊码列表;
    public List<CheatsBean> selectedCheats = new ArrayList<>(); //已选中作弊码列表;
    /**
     * Counter kept for the listener classes; it is read, set and post-incremented only through the
     * static accessors below.
     */
    public int cheatCounter=0; //已选中作弊码数量;
    public List<CheatsBean> cheatsBeans; //作弊码列表;
    public LinearLayout cheatsContainer; //游戏作弊列表容器
    public ImageView networkingButton; //im联网
    public ImageView localConfrontationButton; //im本地对战
    /**
     * Stays null until writeCheatFile runs, and launchGame passes it to the emulator as is.
     */
    public String chtPath; //游戏cheats文件路径
    /**
     * Keyed by cheat title and never cleared, so it remembers every title shown on this screen
     * across populateCheats calls.
     */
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

    public String cheatTitle="";
    /**
     * Empty until setNetRoomStatus stores a value; an empty or null value makes the online-play
     * button show the maintenance toast.
     */
    public String netRoomStatus = "";
    /**
     * Compared with 10 in onClick to decide whether the first start button shows JifenDialog or
     * submits the play task.
     */
    public int rewardCount = 0;
    public LinearLayout startGameLayout; //开始游戏
    public int userPoints = 0;

    public TextView vipDayText;

    public CountNumberView pointsView;

    public boolean isPaused = false;
    public int playSeconds = 0;
    public RelativeLayout notCheatsLayout; //无作弊码布局

    /**
     * Set by a callback through setPendingEndDialog; onResume consumes it once, then resets it to
     * false.
     */
    public boolean showRewardOnResume = false;
    public boolean vipRewardShown = false;

    // Accessors used by the listener classes.
    public static CountNumberView getPointsView(MatchGameSettingsUI ui) {
        return ui.pointsView;
    }

    public static TextView getVipDayView(MatchGameSettingsUI ui) {
        return ui.vipDayText;
    }

    public static String getLogoUrl(MatchGameSettingsUI ui) {
        return ui.logoUrl;
    }

    public static ImageView getBackgroundImage(MatchGameSettingsUI ui) {
        return ui.bgIcon;
    }

    public static String getGameId(MatchGameSettingsUI ui) {
        return ui.gameId;
    }

    public static String getCheatTitle(MatchGameSettingsUI ui) {
        return ui.cheatTitle;
    }

    public static List<CheckBox> getCheckBoxes(MatchGameSettingsUI ui) {
        return ui.checkBoxes;
    }

    public static RelativeLayout getNoCheatsLayout(MatchGameSettingsUI ui) {
        return ui.notCheatsLayout;
    }

    public static int getPendingCount(MatchGameSettingsUI ui) {
        return ui.cheatCounter;
    }

    /**
     * Returns the value before the increment, so a first call on a fresh screen returns 0 and
     * leaves cheatCounter at 1.
     */
    public static int nextPendingCount(MatchGameSettingsUI ui) {
        return ui.cheatCounter++;
    }

    public static List<CheatsBean> getSelectedCheats(MatchGameSettingsUI ui) {
        return ui.selectedCheats;
    }

    public static List<CheatsBean> getFetchedCheats(MatchGameSettingsUI ui) {
        return ui.cheatsBeans;
    }

    public static void startGame(MatchGameSettingsUI ui) {
        ui.launchGame();
    }

    public static void loadCachedCheats(MatchGameSettingsUI ui) {
        ui.loadCachedCheats();
    }

    public static void fetchCheats(MatchGameSettingsUI ui) {
        ui.loadRemoteCheats();
    }

    public static int getRewardPoints(MatchGameSettingsUI ui) {
        return ui.rewardCount;
    }

    public static int getPlaySeconds(MatchGameSettingsUI ui) {
        return ui.playSeconds;
    }

    public static void refreshUserInfo(MatchGameSettingsUI ui) {
        ui.refreshUserInfo();
    }

    public static void showCheats(MatchGameSettingsUI ui, List<CheatsBean> list) {
        ui.populateCheats(list);
    }

    /**
     * Each setter stores the value on the given screen and returns that same value, so a caller
     * can assign and use it in one expression.
     */
    public static int setPlaySeconds(MatchGameSettingsUI ui, int playSeconds) {
        ui.playSeconds = playSeconds;
        return playSeconds;
    }

    public static int setPoints(MatchGameSettingsUI ui, int userPoints) {
        ui.userPoints = userPoints;
        return userPoints;
    }

    public static String setCheatTitle(MatchGameSettingsUI ui, String cheatTitle) {
        ui.cheatTitle = cheatTitle;
        return cheatTitle;
    }

    public static int setRewardPoints(MatchGameSettingsUI ui, int rewardCount) {
        ui.rewardCount = rewardCount;
        return rewardCount;
    }

    public static boolean setHasShownAd(MatchGameSettingsUI ui, boolean vipRewardShown) {
        ui.vipRewardShown = vipRewardShown;
        return vipRewardShown;
    }

    public static boolean setPendingEndDialog(MatchGameSettingsUI ui, boolean showRewardOnResume) {
        ui.showRewardOnResume = showRewardOnResume;
        return showRewardOnResume;
    }

    public static String setNetRoomStatus(MatchGameSettingsUI ui, String netRoomStatus) {
        ui.netRoomStatus = netRoomStatus;
        return netRoomStatus;
    }

    public static String setLogoUrl(MatchGameSettingsUI ui, String logoUrl) {
        ui.logoUrl = logoUrl;
        return logoUrl;
    }

    public static int setPendingCount(MatchGameSettingsUI ui, int cheatCounter) {
        ui.cheatCounter = cheatCounter;
        return cheatCounter;
    }

    public static void showRewardAd(MatchGameSettingsUI ui, int orientation, String flag) {
        ui.loadRewardVideo(orientation, flag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        GameUtils.setFullScreen(this);
        setContentView(R.layout.match_game_settings_ui);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initViews() {
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        padPath = getIntent().getStringExtra("pad");
        gameId = getIntent().getStringExtra("game_id");
        gameName = getIntent().getStringExtra("game_name");
        gameTitle = getIntent().getStringExtra("game");
        emuType = getIntent().getStringExtra("emuType");
        pressKeyEnabled = getIntent().getBooleanExtra("isPresskey", false);
        networkEnabled = getIntent().getBooleanExtra("isNetwork", false);

        vipDayText = findViewById(R.id.tv_vip_day);
        pointsView = findViewById(R.id.tv_points);

        findViewById(R.id.start_game_iv1).setOnClickListener(this);

        findViewById(R.id.start_game_iv2).setOnClickListener(this);
        findViewById(R.id.iv_key_setting).setOnClickListener(this);
        gameNameText = findViewById(R.id.game_name_tv);

        tipLayout = findViewById(R.id.ll_tishi);
        // The key tip is shown only for games without key support.
        if (pressKeyEnabled) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        notCheatsLayout = findViewById(R.id.rl_not_cheats);
        cheatsContainer = findViewById(R.id.ll_cheats);
        closeButton = findViewById(R.id.close_iv);
        findViewById(R.id.iv_vip_buy).setOnClickListener(this);
        bgIcon = findViewById(R.id.rl_bg_iv);

        startGameLayout = findViewById(R.id.start_game_iv);
        networkingButton = findViewById(R.id.networking_iv);
        localConfrontationButton = findViewById(R.id.local_confrontation_iv);

        gameNameText.setText(gameTitle);



        findViewById(R.id.fenxiang_iv).setOnClickListener(new MatchGameOpenListener(this));
        findViewById(R.id.wenhao).setOnClickListener(new MatchGameCloseListener(this));

        // The network requests below return through the callback classes, which write their
        // results back through the static setters.
        refreshUserInfo();
        bindClickListeners();

        loadRemoteSettings();
        AppApiClient.getInstance(this).fetchGameStartAd(new MatchGameAdCallback(this), gameId);

        // Only IOException is caught here, so a failure to create the skill config does not stop
        // the screen from opening.
        try {
            createSkillConfig();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity. exitActivity then may also open
        // MainActivity when a start flag is pending.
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
                if (GameUtils.isLoggedIn(MatchGameSettingsUI.this)) {
                    GameUtils.startActivityReusingIntent(activity, BuyVipActivity.class);
                } else {
                    GameUtils.startActivityReusingIntent(activity, LoginActivity.class);
                }
                break;
            case R.id.start_game_iv1:
                // A network type of "-1" is treated as offline, and nothing is started.
                if (AppConfigUtil.getNetworkType().equals("-1")) {
                    CustomToast.showLong(MatchGameSettingsUI.this, "当前网络断开");
                    return;
                }
                // With fewer than 10 reward points, for example 9, the points dialog is shown. At
                // 10 or more, the play task is submitted, and CheatsSuccessCallback continues once
                // the request succeeds.
                if (rewardCount < 10) {
                    JifenDialog dialog = new JifenDialog(this);
                    dialog.show();
                } else {
                    requestGameConfig(new CheatsSuccessCallback(this));
                }
                break;
            case R.id.start_game_iv2:
                if (AppConfigUtil.getNetworkType().equals("-1")) {
                    CustomToast.showLong(MatchGameSettingsUI.this, "当前网络断开");
                    return;
                }
                // 启动游戏看广告（必须加载广告）;
                AdManager.getInstance().showVideoOrSplash(this, Constants.AD_TYPE, new CheatSaveCallback(this));
                break;
            case R.id.local_confrontation_iv:
                if (!networkEnabled) {
                    CustomToast.showShort(MatchGameSettingsUI.this, "该游戏暂不支持多人对战!~");
                    return;
                }

                // The timer starts before the login check, so it runs even when the player is sent
                // to the login screen.
                startPlayTimer();

                if (GameUtils.isLoggedIn(this)) {
                    // Clears the start-game marker, so returning from local play does not trigger
                    // the marker branch in onResume.
                    AppPrefs.setStartGameState(App.getAppContext(), "");
                    Intent localGameIntent = new Intent(MatchGameSettingsUI.this, LocalConfrontationUI.class);
                    localGameIntent.putExtra("libpath", libPath);
                    localGameIntent.putExtra("gamepath", gamePath);
                    localGameIntent.putExtra("pad", getPadPath(gameId));
                    localGameIntent.putExtra("game", gameTitle);
                    localGameIntent.putExtra("logo_url", logoUrl);
                    startActivity(localGameIntent);
                } else {
                    startActivity(new Intent(MatchGameSettingsUI.this, LoginActivity.class));
                }
                break;
            case R.id.networking_iv:
                // Room status must be checked before the networkEnabled check, so the maintenance
                // message takes precedence.
                if (netRoomStatus == null || netRoomStatus.equals("")) {
                    CustomToast.showShort(MatchGameSettingsUI.this, "联网对战正在维护");
                    return;
                }
                if (!networkEnabled) {
                    CustomToast.showShort(MatchGameSettingsUI.this, "该游戏暂不支持多人对战!~");
                    return;
                }

                if (GameUtils.isLoggedIn(this)) {
                    Intent roomListIntent = new Intent(MatchGameSettingsUI.this, RoomListUI.class);
                    roomListIntent.putExtra("gameid", gameId);
                    roomListIntent.putExtra("game_name", gameTitle);
                    roomListIntent.putExtra("libpath", libPath);
                    roomListIntent.putExtra("gamepath", gamePath);
                    // The current user points go to the room list as an extra; their value is
                    // whatever setPoints last stored.
                    roomListIntent.putExtra("points", userPoints);
                    roomListIntent.putExtra("pad", getPadPath(gameId));
                    startActivity(roomListIntent);
                } else {
                    startActivity(new Intent(MatchGameSettingsUI.this, LoginActivity.class));
                }
                break;
        }
    }

    private void loadCachedCheats() {
        // Reads the JSON list that populateCheats saved for this gameId; no cache shows the
        // no-cheats layout.
        String savedCheat = AppPrefs.getCheats(this, gameId);
        if (savedCheat !=null) {
            populateCheats(JsonUtils.fromJsonList(savedCheat, CheatsBean.class));
        } else {
            notCheatsLayout.setVisibility(View.VISIBLE);
        }
    }


    private void loadRemoteCheats() {
        AppApiClient.getInstance(this).fetchCheats(new CheatsInfoCallback(this), gameId);
    }


    private void loadRemoteSettings() {
        AppApiClient.getInstance(this).fetchAppConfig(new MatchGameConfigCallback(this));
    }

    private void refreshUserInfo() {
        AppApiClient.getInstance(this).fetchUserPoints(new MatchGamePointsCallback(this), GameUtils.getUnionId(this));
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        startGameLayout.setOnClickListener(this);
        networkingButton.setOnClickListener(this);
        localConfrontationButton.setOnClickListener(this);
    }

    /**
     * Writes a default skill config next to the game file only if none exists. It holds one "自定义"
     * group with four items named 技能1 to 技能4. An existing file is left untouched.
     */
    private void createSkillConfig() throws IOException {
        // With no '/' in gamePath, lastIndexOf returns -1 and substring throws an unchecked
        // exception that the IOException catch in initViews does not handle.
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
        // The parent directory is created first, because createNewFile cannot make missing
        // directories.
        skillFile.getParentFile().mkdirs();
        skillFile.createNewFile();
        RandomAccessFile stream = new RandomAccessFile(skillFile, "rw");
        stream.seek(skillFile.length());
        stream.write(JsonUtils.toJson(skillBean).getBytes());
        stream.close();


    }

    //启动模拟器
    private void launchGame() {
        for (int k = 0; k < selectedCheats.size(); k++) {
            CheatsPrefs.put(this, gameId + selectedCheats.get(k).getTitle(), GameUtils.getTodayCompact());
        }

        GameLaunchHelper.launchLibretroCoreWithExtras(libPath, gamePath, MatchGameSettingsUI.this, getPadPath(gameId), chtPath, emuType, gameName, gameId);
    }

    /**
     * Prefers a per-game key file at external storage/ROOT_DIR_EMU_FLAT/flat/<gameId>.cfg. If that
     * file is absent, it falls back to the "pad" path from the Intent, which may be null.
     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        // Clears the start flag, so a later exitActivity elsewhere does not reopen MainActivity
        // for this launch.
        Constants.START_FLAGS = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        // 当从模拟器返回来，弹出积分领取弹框
        if (AppPrefs.getStartGameState(App.getAppContext()) != null && AppPrefs.getStartGameState(App.getAppContext()).equals("start_game_state")) {
            AppPrefs.setStartGameState(App.getAppContext(), "");
            showPlayEndDialog();
        }
        if (showRewardOnResume) {
            showRewardOnResume = false;
            showPlayEndDialog();
        }
        // Stopping here means the play time counts from startPlayTimer until the activity comes
        // back to the foreground.
        stopTimer();
    }

    /**
     * Does nothing at 30 seconds or less. Above that, it reports the time with type 14 before
     * showing the dialog with the same playSeconds.
     */
    private void showPlayEndDialog() {
        if (playSeconds > PLAY_TIME_THRESHOLD) {
            reportGameTime(14);
            PlayEndWindowDialog dialog = new PlayEndWindowDialog(this, playSeconds);
            dialog.setCallback(new PlayEndListener(this));
            dialog.show();
        }
    }

    /**
     * Resets playSeconds to 0 and schedules MatchGameTimerTask at once and then every 10000 ms. A
     * second call while the timer is running changes nothing.
     */
    public void startPlayTimer() {
        if (timer == null) {
            playSeconds = 0;
            timer = new Timer();
            timer.schedule(new MatchGameTimerTask(this), 0L, 10000L);
        }
    }

    public void stopTimer() {
        // A cancelled Timer cannot be reused, so the field is nulled to let startPlayTimer create
        // a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A non-empty START_FLAGS sends the user back to MainActivity and clears the flag. Otherwise
     * the activity simply finishes.
     */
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
        // Example: 45 gives 10 points, 60 or more gives 20, and 30 or less gives 0;
        // showPlayEndDialog only calls this above 30.
        int points = seconds > PLAY_TIME_THRESHOLD && seconds < 60 ? 10 : seconds >= 60 ? 20 : 0;
        AppApiClient.getInstance(this).submitTaskPlay(new MatchGameRefreshCallback(this), GameUtils.getUnionId(this), "" + type, "" + points, "1");
    }

    /**
     * Both arguments are unused. The ad result is handled entirely by MatchGameInputCallback.
     */
    private void loadRewardVideo(int orientation, String flag) {
        AdManager.getInstance().showVideoOrSplash(this, Constants.AD_TYPE, new MatchGameInputCallback(this));
    }

    /**
     * Clears checkBoxes but neither cheatsContainer nor cheatsMap. On a repeat call, titles
     * already seen are added as hidden rows with no listeners. Example: [A, B] then [A, B, C]
     * shows A, B and C once each. Hidden rows still enter checkBoxes, so list positions match the
     * bean list.
     */
    private void populateCheats(List<CheatsBean> bean) {
        checkBoxes.clear();
        // A null or empty list shows the no-cheats layout and leaves the saved cache unchanged.
        if (bean == null || bean.size() <= 0) {
            notCheatsLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Saves the list per game, so loadCachedCheats can rebuild it later without a request.
        AppPrefs.saveCheats(this, gameId, JsonUtils.toJson(bean));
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

                // Only app type "1" marks video cheats (isvideo "1") with the radio drawable and
                // the "启用" label. Other cheats get the plain checkbox with no text.
                if (App.getInstance().getAppType().equals("1")){
                    if (bean.get(i).getIsvideo().equals("1")){
                        checkbox.setButtonDrawable(R.drawable.cheate_checkbox_readio);
                        checkbox.setText("启用");
                    }else {
                        checkbox.setButtonDrawable(R.drawable.cheate_checkbox);
                        checkbox.setText("");
                    }
                }

                // Tapping the row is routed to the checkbox through CheatCheckListener.
                // CheatCheckedListener then reacts to the checked change for this bean.
                item.setOnClickListener(new CheatCheckListener(this, checkbox));


                checkbox.setOnCheckedChangeListener(new CheatCheckedListener(this, cheatsBean));
                item.setVisibility(View.VISIBLE);
                checkBoxes.add(checkbox);
                cheatsContainer.addView(item);
            }
            // Recorded after the row is built, so a duplicate title later in the same list also
            // becomes a hidden row.
            cheatsMap.put(bean.get(i).getTitle(), bean.get(i));

        }


    }

    /**
     * Submits a play task with type "16", points "10" and flag "0". MatchGameFillCallback wraps
     * the given callback to continue the start flow.
     */
    private void requestGameConfig(final CheatsSuccessCallback callback) {
        AppApiClient.getInstance(this).submitTaskPlay(new MatchGameFillCallback(this, callback), GameUtils.getUnionId(this), "16", "10", "0");
    }

}
