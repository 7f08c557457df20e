/*
 * Serves as the app's five-tab home screen and also routes launches. onCreate first reads
 * start_type from the intent and may open a detail, subject, category or URL page. For type 5 it
 * may instead install or launch a game or emulator, all before the layout is inflated. Startup
 * then reports the launch and fetches or logs in with a union id, and initViews builds the pager
 * and the floating and online views, starts the three-minute countdown and fires the banner,
 * config, update, ad-config and hot-list requests. Each reply goes to an app.callback class built
 * with this activity, which reaches private members through the static bridge methods, and
 * EventBus events toggle the feedback view and feed the like animation.
 */
package com.zallalio.fbagame.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.HomeAdapter;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.app.ApplicationApp;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.receiver.AppInstallworkReceiver;
import com.zallalio.fbagame.receiver.BootReceiver;
import com.zallalio.fbagame.view.FlowLikeView;
import com.zallalio.fbagame.view.NewEverydaySignDialog;
import com.zallalio.fbagame.view.NoScrollViewPager;

import d.p.ads.AdSdkManager;
import app.callback.MainDataCallback;
import app.callback.ChannelAdCallback;
import app.callback.AppInstallListener;
import app.callback.MainReliefInfoCallback;
import app.callback.AppConfigCallback;
import app.callback.FreeTrialCountdown;
import app.callback.AppListCallback;
import app.callback.InstallLaunchCallback;
import app.callback.MainBaseCallback;
import app.callback.MainActivityRefreshTask;
import app.callback.MainHideViewClickListener;
import app.callback.MainPageChangeListener;
import app.callback.MainRedEnvelopeClickListener;
import app.callback.MainShowPanelListener;
import app.callback.MainTogglePanelListener;
import app.callback.MainFeedBackStatusCallback;
import app.callback.MainPlayGameCallback;
import app.callback.MainUserIdCallback;
import app.callback.OfflineEarningsCallback;
import app.callback.MainPointCallback;
import app.callback.HeadUrlCallback;
import app.data.AppPrefs;
import app.data.FragmentFactory;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.data.holder.FlagHolder;
import app.net.api.AppApiClient;
import app.download.ApkInstaller;
import app.download.CustomToast;
import app.download.FileUtils;
import app.download.GameLaunchHelper;
import app.download.GameStarter;
import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.download.PackageUtil;
import app.download.StatusBarUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wang.switchy.hin2n.event.ShowViewHb;

public class MainActivity extends BaseActivity implements View.OnClickListener {


    /** 启动类型（start_type） */
    public int startType = 0;
    /**
     * Filled only by a start_type 5 intent; apkUrl is treated as a local file path, checked with
     * GameUtils.fileExists and then passed to ApkInstaller.install.
     */
    public String apkUrl;
    /**
     * Read from the intent extra "luncher"; a null or empty value makes a start_type 5 launch fall
     * back to ApkInstaller.launchApp.
     */
    public String launcher;

    /** 应用程序信息 */
    public AppInfo appInfo;

    /**
     * vp, llTab and mViewFeedBack are assigned by ButterKnife.bind in onCreate through
     * MainActivity_ViewBinding, and set back to null by its unbind.
     */
    @BindView(R.id.main_vp)
    public NoScrollViewPager vp;
    @BindView(R.id.ll_tab)
    public LinearLayout llTab;
    @BindView(R.id.view_feecback)
    public View mViewFeedBack;
    /**
     * floatImage and the views below are looked up in initViews, so they are null until it runs;
     * onPause and onShowView null-check for that reason.
     */
    public ImageView floatImage;
    // 浮窗关闭按钮
    public ImageView floatCloseButton;

    public ImageView zaixianNoneIcon, zaixianVisibleIcon, zaixianIcon;
    // 在线
    public Button zaixianButton;
    public ImageView zaixianHint;

    // 在线父容器
    public ViewGroup zaixianLayout;


    // 动画容器
    public ViewGroup animLayout;

    //点赞的view
    public FlowLikeView flowLikeView;
    public RelativeLayout floatLayout;

    public List<Fragment> fragments;
    /**
     * -1 means no tab is highlighted yet, so the first updateTabSelection call has no previous tab
     * to re-enable.
     */
    public int currentTab = -1;

    public boolean isReady = false;
    /**
     * Starts at 0, so the first back press is always far outside the 1500 ms window and only shows
     * the exit hint.
     */
    public long lastBackPressTime;

    /**
     * Start as empty strings, but case 5 overwrites them with getStringExtra, which gives null for
     * a missing extra.
     */
    public String packageName = "", appName = "";
    public String pendingUrl;

    // 3分钟倒计时，每秒回调一次
    public CountDownTimer countDownTimer = new FreeTrialCountdown(this,
            1000 * 60 * 3, 1000);



    /**
     * Filled by initWindowMetrics; both stay 0 until it runs.
     */
    public int  screenWidth;
    public int screenHeight;


    /**
     * These static helpers let outside classes read fields and call private methods such as
     * showSignDialog, loadUpdateInfo, loadTaskStatus and updateTabSelection; several pairs end in
     * the same call.
     */
    public static ImageView getZaixianNoneIcon(MainActivity activity) {
        return activity.zaixianNoneIcon;
    }

    public static String getLauncher(MainActivity activity) {
        return activity.launcher;
    }

    public static ImageView getFloatCloseButton(MainActivity activity) {
        return activity.floatCloseButton;
    }

    public static void callShowSignDialog(MainActivity activity) {
        activity.showSignDialog();
    }

    public static void showSignDialog(MainActivity activity) {
        activity.showSignDialog();
    }

    public static void loadUpdateInfo(MainActivity activity) {
        activity.loadUpdateInfo();
    }

    /** Retried each second at start until the union id has arrived. */
    public static void loadGameList(MainActivity activity) {
        // Requests update info at once when a non-empty union id is stored; otherwise it posts
        // MainActivityRefreshTask 1000 ms later.
        activity.loadInitialData();
    }

    public static void callLoadUpdateInfo(MainActivity activity) {
        activity.loadUpdateInfo();
    }

    public static void callLoadTaskStatus(MainActivity activity) {
        activity.loadTaskStatus();
    }

    public static RelativeLayout getFloatLayout(MainActivity activity) {
        return activity.floatLayout;
    }

    public static CountDownTimer getCountDownTimer(MainActivity activity) {
        return activity.countDownTimer;
    }

    public static ImageView getFloatImage(MainActivity activity) {
        return activity.floatImage;
    }

    /**
     * Returns the same url it stores, so a caller can use the value inline.
     */
    public static String setPendingUrl(MainActivity activity, String pendingUrl) {
        activity.pendingUrl = pendingUrl;
        return pendingUrl;
    }

    public static void callUpdateTabSelection(MainActivity activity, int tab) {
        activity.updateTabSelection(tab);
    }


    //////////////////// Activity 生命周期////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The local shadows the field and is copied into it so initStartup can branch on it later;
        // this routing runs before setContentView, so no branch touches a view.
        int startType = getIntent().getIntExtra("start_type", 0);
        this.startType = startType;
        String id = getIntent().getStringExtra("id");
        switch (startType) {
            case 1:
                Intent mIntent = new Intent(getApplicationContext(), SoftDetailActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("appid", getIntent().getStringExtra("appid"));
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
            case 2:
                // For type 2 the "appid" extra holds a URL, not an id.
                String url = getIntent().getStringExtra("appid");
                GameUtils.openUrl(App.getAppContext(), url);
                break;
            case 3:
                Intent specialIntent = new Intent();
                specialIntent.setClass(this,SubjectContentActivity.class);
                specialIntent.putExtra("appid", getIntent().getStringExtra("appid"));
                startActivity(specialIntent);
                break;
            case 4:
                Intent categoryIntent = new Intent(this, CustomizeActivity.class);
                // Type 4 forwards the "id" extra read above; the other types use "appid".
                categoryIntent.putExtra("id", id);
                startActivity(categoryIntent);
                break;
            case 5:
                try {
                    // Any exception in this branch is caught and dropped, and onCreate goes on to
                    // initStartup either way.
                    this.appInfo = (AppInfo) getIntent().getSerializableExtra("appinfo");
                    this.apkUrl = getIntent().getStringExtra("apkurl");
                    this.packageName = getIntent().getStringExtra("packName");
                    this.launcher = getIntent().getStringExtra("luncher");
                    this.appName = getIntent().getStringExtra("appName");
                    if (this.appInfo != null && !"".equals(this.appInfo)) {
                        AppInfo info = this.appInfo;
                        // "nds" and "n64" games need a separately installed emulator package,
                        // checked in launchInstalledApp; other types need the emulator library and
                        // a downloaded archive, and otherwise open the detail page.
                        if (info.getMoniqileixing().equals("nds") || info.getMoniqileixing().equals("n64")) {
                            launchInstalledApp(info);
                        } else if (GameUtils.checkEmuLibrary(App.getAppContext(), info)) {
                            if (GameUtils.isGameArchiveDownloaded(info.getMoniqileixing(), info.getSourceurl(), info)) {
                                // The app is recorded as downloaded before the emulator starts.
                                GameUtils.markAppDownloaded(info, AppInfoDaoHelper.getInstance());
                                GameLaunchHelper.startEmulator(info, this);
                            } else {
                                Intent detailIntent = new Intent(this, SoftDetailActivity.class);
                                detailIntent.putExtra("appid", info.getId());
                                startActivity(detailIntent);
                            }
                        } else {
                            Intent detailIntent = new Intent(this, SoftDetailActivity.class);
                            detailIntent.putExtra("appid", info.getId());
                            startActivity(detailIntent);
                        }
                    } else {
                        if (this.apkUrl != null && !"".equals(this.apkUrl)) {
                            if (GameUtils.fileExists(this.apkUrl)) {
                                // An installed package is opened through the given launcher when
                                // one is set, otherwise through the default launch.
                                if (ApkInstaller.isInstalled(this, packageName)) {
                                    if (launcher != null && launcher.length() > 0) {
                                        ApkInstaller.launchWithLauncher(this, packageName, launcher);
                                    } else {
                                        ApkInstaller.launchApp(this, packageName);
                                    }
                                } else {
                                    // The install listener is registered before the install
                                    // starts, so it is already in place when the installation
                                    // finishes.
                                    registerInstallReceiver();
                                    ApkInstaller.install(this, apkUrl);
                                }
                            } else {
                                // A missing apk file, or no apkUrl at all, opens AppStartIntentUI
                                // with just the app name.
                                Intent installIntent = new Intent(this, AppStartIntentUI.class);
                                installIntent.putExtra("appName", appName);
                                startActivity(installIntent);
                            }
                        } else {
                            Intent loadingIntent = new Intent(this, AppStartIntentUI.class);
                            loadingIntent.putExtra("appName", appName);
                            startActivity(loadingIntent);
                        }
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
        // Runs for every start type, after routing has filled appInfo and apkUrl for case 5.
        initStartup();


        AppPrefs.setHasOpenGame(App.getAppContext(), true);
        // setContentView and ButterKnife.bind come before super.onCreate, so the bound fields are
        // set by the time the base class's onCreate runs.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Paired with EventBusUtil.remove in onDestroy; the @Subscribe methods below receive
        // events on the main thread, so they may touch views.
        EventBusUtil.addIfAbsent(this);

        GameStarter.setFullScreen(this);



        // Runs on every creation; a failed unzip is only logged.
        copyFlatAssets();

        BootReceiver bootReceiver = new BootReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package added and removed broadcasts carry package: data URIs, so without this scheme
        // the filter would match none of them.
        intentFilter.addDataScheme("package");
        registerReceiver(bootReceiver, intentFilter);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.remove(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FlagHolder event) {
        // true shows the feedback view; false sets it GONE, so it takes no layout space.
        if (event.getFlag()) {
            mViewFeedBack.setVisibility(View.VISIBLE);
        } else {
            mViewFeedBack.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Example: a press at t=10000 shows the hint; a second at t=11200 is 1200 ms later, under
        // 1500, so the process exits; a second at t=12000 would only show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime < 1500) {
            ApplicationApp application = (ApplicationApp) getApplication();
            System.exit(0);
            finish();
        } else {
            CustomToast.showLongRes(MainActivity.this, R.string.warn_exit_hint);
        }
        // Updated on every back press, so each hint restarts the 1500 ms window.
        lastBackPressTime = System.currentTimeMillis();
        // Returning true consumes the key, so a single back press never finishes the activity.
        return true;

    }

    @Override
    public void onPause() {
        super.onPause();
        // floatLayout is null until initViews has run.
        if (floatLayout != null ){
            floatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a null id is skipped here; an empty string still sends the request, whereas
        // loadInitialData treats it as missing.
        if (AppPrefs.getUnionId(this) != null) {
            loadUserData();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowView(ShowViewHb message){
        if (flowLikeView != null){
            flowLikeView.setVisibility(View.VISIBLE);
            // The number is turned into a string by concatenation before it is added to the like
            // view.
            flowLikeView.addLike(message.getNumber() + "");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_classify:
                // Each tab reports its own click code, sets the status bar colour (white, or
                // tag_dicator for mine and rank) and shows its page: classify to TAB_SQUARE, game
                // to TAB_HOME, mine to TAB_MINE, rank to TAB_MAKE_MONEY, start to TAB_MY_GAME.
                DownloadStatReporter.reportClick(200, "", "", "", "");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                vp.setCurrentItem(FragmentFactory.TAB_SQUARE);
                break;
            case R.id.ll_tab_game:
                DownloadStatReporter.reportClick(100, "", "", "", "");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                vp.setCurrentItem(FragmentFactory.TAB_HOME);
                break;
            case R.id.ll_tab_mine:
                DownloadStatReporter.reportClick(450, "", "", "", "");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.tag_dicator));
                vp.setCurrentItem(FragmentFactory.TAB_MINE);
                break;
            case R.id.ll_tab_rank:
                DownloadStatReporter.reportClick(50, "", "", "", "");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.tag_dicator));
                vp.setCurrentItem(FragmentFactory.TAB_MAKE_MONEY);
                break;
            case R.id.ll_tab_start:
                DownloadStatReporter.reportClick(350, "", "", "", "");
                StatusBarUtils.setColor(this, getResources().getColor(R.color.white));
                vp.setCurrentItem(FragmentFactory.TAB_MY_GAME);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {


        // Fetches the head url only when a non-empty user id is stored.
        loadIfUserIdPresent();


        AdSdkManager.getAdManager().requestPermissionIfNecessary(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public void initViews() {
        // Has to run first, because the float image width below is computed from screenWidth.
        initWindowMetrics();
        DownloadStatReporter.sendInstallInfo();

        findViewById(R.id.ll_tab_classify).setOnClickListener(this);
        findViewById(R.id.ll_tab_start).setOnClickListener(this);
        findViewById(R.id.ll_tab_rank).setOnClickListener(this);
        findViewById(R.id.ll_tab_game).setOnClickListener(this);
        findViewById(R.id.ll_tab_mine).setOnClickListener(this);
        animLayout = (ViewGroup) findViewById(R.id.main_rl_anmi);
        zaixianNoneIcon = (ImageView) findViewById(R.id.iv_zaixian_none);
        zaixianVisibleIcon = (ImageView) findViewById(R.id.iv_zaixian_visible);
        zaixianButton = (Button) findViewById(R.id.btn_zaixian);
        zaixianLayout = (ViewGroup) findViewById(R.id.rl_zaixian);

        floatImage = (ImageView) findViewById(R.id.main_iv_img_float);
        flowLikeView = (FlowLikeView) findViewById(R.id.flow_like_view);//点赞的view
        ViewGroup.LayoutParams params = floatImage.getLayoutParams();
        // Example: on a 1080 px wide screen the width is 1080 / 2.3 = 469.56, truncated to 469 px.
        params.width=(int) ((screenWidth+0.0)/2.3);

        floatCloseButton = (ImageView) findViewById(R.id.main_iv_float_close);
        floatLayout = (RelativeLayout) findViewById(R.id.main_rl_float);

        zaixianIcon = (ImageView) findViewById(R.id.iv_zaixian);

        //设置点击事件
        floatCloseButton.setOnClickListener(new MainHideViewClickListener(this));

        vp.setNoScroll(true);
        vp.addOnPageChangeListener(new MainPageChangeListener(this));
        zaixianLayout.setOnClickListener(new MainRedEnvelopeClickListener(this));
        zaixianNoneIcon.setOnClickListener(new MainShowPanelListener(this));
        zaixianVisibleIcon.setOnClickListener(new MainTogglePanelListener(this));

        // 启动倒计时
        countDownTimer.start();

        // Five fragments; the off-screen limit of size - 1 = 4 keeps every page alive while any
        // one is shown.
        fragments = FragmentFactory.createFragments(5);
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(fragments.size() - 1);

        vp.setCurrentItem(FragmentFactory.TAB_HOME);
        // Marks tab 0 selected; since currentTab is still -1, no earlier tab gets re-enabled.
        updateTabSelection(0);
        loadBanner();
        loadConfig();
        // 设置音量控制
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        GameStarter.setFullScreen(this);
        // The rest of the startup requests; each reply arrives in its own callback class.
        loadInitialData();
        loadAdConfig();
        loadHotList();
    }

    public void initWindowMetrics(){
        // Keeps only the display's pixel width and height in the fields.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //得到宽度
        int screenWidth = dm.widthPixels;
        //得到高度
        int screenHigh = dm.heightPixels;
        //得到密度
        float density = dm.density;
        //得到dpi
        int densityDpi = dm.densityDpi;

        this.screenWidth = screenWidth;
        this.screenHeight = screenHigh;
    }

    public boolean isReady() {
        return isReady;
    }

    /**
     * 已有 unionId 时加载更新信息，否则 1 秒后执行刷新任务
     */
    public void loadInitialData() {
        // Both a null and an empty union id lead to the delayed task instead of the update
        // request.
        if (AppPrefs.getUnionId(this) != null && !AppPrefs.getUnionId(this).equals("")) {
            loadUpdateInfo();
        } else {
            Handler handler = new Handler();
            // Posts the task once, 1000 ms later.
            handler.postDelayed(new MainActivityRefreshTask(this), 1000);
        }
    }



    public void showOnlineView() {
        // Shows the online container and hides the placeholder icon.
        zaixianLayout.setVisibility(View.VISIBLE);
        zaixianNoneIcon.setVisibility(View.GONE);
    }

    /** Shows the tab at index (the pager also marks its button). */
    public void switchTab(int index) {
        setCurrentPage(index);
    }

    /**
     * 切换到指定下标的页面（下标越界时不切换）
     */
    public void setCurrentPage(int index) {
        // Only an index at or past the end is rejected: with five fragments, index 5 returns
        // without switching and index 4 switches.
        if (vp == null || fragments == null || fragments.size() <= index) return;
        vp.setCurrentItem(index);
    }


    /** 模拟器已安装则直接启动游戏，否则安装本地模拟器 apk 或打开详情页 */
    private void launchInstalledApp(AppInfo appInfo) {
        // An installed emulator package starts the game directly; otherwise the code looks for
        // "<moniqibaoming>.apk" under the library directory and installs it, or opens the detail
        // page when the file is absent.
        if (PackageUtil.isInstalled(this, appInfo.getMoniqibaoming())) {
            GameUtils.markAppDownloaded(appInfo, AppInfoDaoHelper.getInstance());
            GameLaunchHelper.startEmulator(appInfo, this);
        } else {
            String apkPath = GameUtils.getLibDirPath(appInfo.getMoniqibaoming() + ".apk", appInfo);
            File apkFile = new File(apkPath);

            if (apkFile.exists()) {
                // InstallLaunchCallback is registered before the install starts, so it is in place
                // when the emulator installation finishes.
                AppInstallworkReceiver.register(this, new InstallLaunchCallback(this, appInfo));
                ApkInstaller.install(App.getAppContext(), apkFile.getPath());
            } else {
                Intent intent = new Intent(this, SoftDetailActivity.class);
                intent.putExtra("appid", appInfo.getId());
                startActivity(intent);
            }
        }
    }

    /**
     * Each tab is a ViewGroup whose child 1 is its icon and child 2 its label; the new tab's pair
     * is disabled and the previous tab's pair is re-enabled. Passing the current tab again
     * disables and then re-enables the same views, leaving them enabled.
     */
    private void updateTabSelection(int tab) {
        ViewGroup tabView = (ViewGroup) llTab.getChildAt(tab);
        ImageView iv_tab = (ImageView) tabView.getChildAt(1);
        TextView tv_tab = (TextView) tabView.getChildAt(2);
        iv_tab.setEnabled(false);
        tv_tab.setEnabled(false);
        if (currentTab != -1) {
            ViewGroup mtabView = (ViewGroup) llTab.getChildAt(currentTab);
            ImageView mIvTab = (ImageView) mtabView.getChildAt(1);
            TextView mTvTab = (TextView) mtabView.getChildAt(2);
            mIvTab.setEnabled(true);
            mTvTab.setEnabled(true);
        }
        currentTab = tab;
    }

    private void loadBanner() {
        // Requests the banner list; MainReliefInfoCallback receives the reply.
        AppApiClient.getInstance(this).getBannerList(new MainReliefInfoCallback(this), "4", "");
    }

    private void loadConfig() {
        requestConfig();
    }

    private void loadTaskStatus() {
        // Task status is keyed by device id; the reply goes to MainPlayGameCallback.
        AppApiClient.getInstance(this).getTaskStatus(new MainPlayGameCallback(this), GameUtils.getDeviceId(this));
    }

    private void loadUserData() {
        AppApiClient.getInstance(this).getUserData(new MainPointCallback(this), AppPrefs.getUnionId(this), "");
    }

    private void loadUpdateInfo() {
        AppApiClient.getInstance(this).getUpdateInfo(new OfflineEarningsCallback(this), GameUtils.getDeviceId(this));
    }

    private void loadNotice() {
        AppApiClient.getInstance(this).getNotice(new MainFeedBackStatusCallback(this));
    }

    private void loadAdConfig() {
        AppApiClient.getInstance(this).getAdConfig(new ChannelAdCallback(this), GameUtils.getDeviceId(this));
    }

    private void initStartup() {
        if (!GameUtils.isDeviceActivated(this)) {
            // Asks for a phone code only while the device is not activated.
            AppApiClient.getInstance(this).requestPhoneCode(new MainDataCallback(this));
        }
        AppInfo appInfo = this.appInfo;
        // Reports the launch under the app's id. For a non-zero start type without appInfo,
        // "000000" is reported when apkUrl is empty or its file is missing; when the file exists,
        // nothing is reported.
        if (appInfo != null && !"".equals(appInfo)) {
            DownloadStatReporter.reportStart(this.appInfo.getId());
        } else if (startType != 0) {
            String apkUrl = this.apkUrl;
            if (apkUrl != null && !"".equals(apkUrl)) {
                if (!GameUtils.fileExists(this.apkUrl)) {
                    DownloadStatReporter.reportStart("000000");
                }
            } else {
                DownloadStatReporter.reportStart("000000");
            }
        }
        // 没有 unionId 时先请求，有则直接登录
        if (AppPrefs.getUnionId(this) == null) {
            // With no stored union id the account info is fetched first; otherwise the stored id
            // logs in directly.
            AppApiClient.getInstance(this).fetchAccountInfo(new MainUserIdCallback(this));
        } else {
            loginWithUnionId();
        }
    }

    private void loginWithUnionId() {
        AppApiClient.getInstance(this).fetchUnionBase(new MainBaseCallback(this), AppPrefs.getUnionId(this));
    }

    private void loadHotList() {
        AppApiClient.getInstance(this).getHotList(new AppListCallback(this), GameUtils.getDeviceId(this));
    }

    private void registerInstallReceiver() {
        AppInstallworkReceiver.register(this, new AppInstallListener(this));
    }

    private void requestConfig() {
        AppApiClient.getInstance(this).fetchAppConfig(new AppConfigCallback(this));
    }

    private void showSignDialog() {
        Dialog dialog = new NewEverydaySignDialog(this);
        // Not cancelable, so back presses and outside touches do not dismiss the sign dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void copyFlatAssets() {
        try {
            // Extracts the bundled flat.zip into the public external directory named by
            // Constants.ROOT_DIR_EMU_FLAT.
            FileUtils.unzipAsset(this, "flat.zip", Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FLAT).getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadIfUserIdPresent() {
        if (AppPrefs.getUserId(App.getAppContext()) != null && !AppPrefs.getUserId(App.getAppContext()).equals("")) {
            loadUserInfo();
        }
    }

    private void loadUserInfo() {
        AppApiClient.getInstance(this).fetchHeadUrl(new HeadUrlCallback(this), AppPrefs.getUserId(App.getAppContext()));
    }


    /**
     * Sways around the view's centre: CycleInterpolator maps progress through a sine of `time`
     * cycles, so the angle runs between -10 and 10 degrees. Example: time = 3 gives three swings
     * in each 3000 ms pass, i.e. one per second, repeated forever.
     */
    public Animation createRotateAnimation(int time) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 10f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        CycleInterpolator cInterpolator = new CycleInterpolator(time);
        //设置摇摆
        rotateAnimation.setInterpolator(cInterpolator);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(3000);
        return rotateAnimation;
    }


}
