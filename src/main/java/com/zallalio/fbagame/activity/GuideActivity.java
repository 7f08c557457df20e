/*
 * Splash screen that runs before a game starts. It reads the launch extras and requests storage
 * and camera permissions, and the rest of the startup continues in GuideInitListener. The screen
 * then takes one of several paths: an auto-download request keyed by a channel name found among
 * the APK's META-INF entries, an immediate message to the handler, or a start-page banner with a
 * countdown. Message 0 goes to the single GuideHandler when the countdown runs out or when a path
 * skips it. The callback and task classes in app.callback reach this activity's fields and private
 * steps through the static get, set and invoke helpers.
 */
package com.zallalio.fbagame.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.BannerInfo;
import com.zallalio.fbagame.view.UploadDialog;

import com.bumptech.glide.request.FutureTarget;
import app.ad.AdManager;
import app.callback.GuideAdCallback;
import app.callback.GuideCachedUpdateTask;
import app.callback.GuideDownloadCallback;
import app.callback.GuideHandler;
import app.callback.GuideHostCheckTask;
import app.callback.GuideInitListener;
import app.callback.GuideResultCallback;
import app.callback.GuideStringCallback;
import app.callback.GuideUpdateCallback;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.remote.ThreadPoolHolder;
import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.PageTracker;
import app.download.PermissionHelper;
import app.download.StringCodec;
import app.net.api.AppApiClient;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class GuideActivity extends Activity implements View.OnClickListener {
    // 开屏页顶部倒计时文本框控件
    @BindView(R.id.tv_close_banner)
    public TextView      tvCloseBanner;
    public ImageView     adImage;       // 开屏广告图片
    /**
     * Created when the object is built, so it already exists when onCreate and the callbacks use
     * it.
     */
    public Handler       handler       = new GuideHandler(this);

    public Activity      hostActivity;

    // banner广告数据
    public BannerInfo    bannerInfo;
    // 开屏广告容器
    public FrameLayout   splashContainer;

    public AppInfoDaoHelper appInfoHelper;
    public StringCodec       statsHelper;
    public AppInfo appInfo;// 该app的信息
    /**
     * Counts down in seconds; each run of CountdownRunnable shows the value and then lowers it by
     * one.
     */
    public long          countdown     = 0L;// 开屏广告倒计时时间
    // 倒计时逻辑代码块
    public CountdownRunnable countdownTask;
    public String apkUrl = "";
    public String packName = "";
    public String packAppCode = "";//打包是否带安装的标识
    public String appName= "";
    public String launcher;
    // 开屏页面下载进度条
    public UploadDialog uploadDialog;
    public FutureTarget<java.io.File> pendingTask;

    /**
     * These helpers let classes outside this one read and set fields and call the private steps,
     * always with the activity passed in explicitly.
     */
    public static Handler getHandler(GuideActivity a) { return a.handler; }
    public static Activity getHostActivity(GuideActivity a) { return a.hostActivity; }
    public static StringCodec getStatsHelper(GuideActivity a) { return a.statsHelper; }
    public static AppInfo getAppInfo(GuideActivity a) { return a.appInfo; }
    public static void setAppInfo(GuideActivity a, AppInfo appInfo) { a.appInfo = appInfo; }
    public static void setAppInfoHelper(GuideActivity a, AppInfoDaoHelper helper) { a.appInfoHelper = helper; }
    public static CountdownRunnable getCountdownTask(GuideActivity a) { return a.countdownTask; }
    public static String getApkUrl(GuideActivity a) { return a.apkUrl; }
    public static String getPackName(GuideActivity a) { return a.packName; }
    public static String getPackAppCode(GuideActivity a) { return a.packAppCode; }
    public static void setPackAppCode(GuideActivity a, String code) { a.packAppCode = code; }
    public static String getAppName(GuideActivity a) { return a.appName; }
    public static void setAppName(GuideActivity a, String name) { a.appName = name; }
    public static String getLauncher(GuideActivity a) { return a.launcher; }
    public static UploadDialog getUploadDialog(GuideActivity a) { return a.uploadDialog; }
    public static void setUploadDialog(GuideActivity a, UploadDialog dialog) { a.uploadDialog = dialog; }
    public static void invokeLoadSettings(GuideActivity a) { a.loadSettings(); }
    public static void invokeLoadAd(GuideActivity a) { a.loadAd(); }
    public static void invokeLoadConfig(GuideActivity a) { a.loadConfig(); }
    public static void invokeLoadAppConfig(GuideActivity a) { a.loadAppConfig(); }
    public static void invokeFetchGuide(GuideActivity a) { a.fetchNetGuide(); }
    public static void invokeShowBanner(GuideActivity a, String data, boolean isShow) { a.showBanner(data, isShow); }
    public static void invokeStartCountdown(GuideActivity a) { a.startCountdown(); }

    /**
     * 计时器
     */
    public class CountdownRunnable implements Runnable {

        @SuppressLint("StringFormatMatches")
        @Override
        public void run() {
            // At zero or below it sends message 0 at once and stops reposting; above zero it
            // updates the label and runs again after 1000 ms. With countdown 3 the label shows 3,
            // 2 and 1 a second apart, and the fourth run sends the message.
            if (countdown <= 0) {
                handler.sendEmptyMessageDelayed(0, 0);
            } else {
                if (tvCloseBanner != null) {
                    if (tvCloseBanner.getVisibility() != View.VISIBLE) {
                        tvCloseBanner.setVisibility(View.VISIBLE);
                    }
                    // Fills the string resource with the remaining seconds; the annotation above
                    // silences lint's check on this format call.
                    tvCloseBanner.setText(String.format(getResources().getString(R.string.tingwan_close_banner), countdown));
                }
                handler.postDelayed(this, 1000);
            }
            countdown--;
        }

    }

    /**
     * 处理广告图片与倒计时文本的点击
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tingwan_guide_img){
            // Only the first banner entry is used. A tap when there is no banner data or the
            // picture is empty does nothing.
            if(this.bannerInfo != null && this.bannerInfo.getList() != null && this.bannerInfo.getList().size() > 0){
                BannerInfo.ListBean bannerAds = bannerInfo.getList().get(0);
                String picture = bannerAds.getPicture();
                if (TextUtils.isEmpty(picture)) return;
                // dianjiact is parsed to an int, with 0 when it can't be read. Types 1 to 3 open
                // MainActivity with start_type and the trimmed url as appid, and type 4 sends
                // start_type only. Any other value opens nothing, but the screen still finishes.
                int startAppType = GameUtils.parseIntOrZero(bannerAds.getDianjiact());
                // The click is reported before any navigation, whatever its type.
                DownloadStatReporter.reportEvent(104,"","qdgg","","");
                if (startAppType == 1) {
                    Intent intent = new Intent();
                    intent.setClass(GuideActivity.this, MainActivity.class);
                    intent.putExtra("appid", GameUtils.trimOrEmpty(bannerAds.getUrl()));
                    intent.putExtra("start_type", startAppType);
                    startActivity(intent);
                }else if(startAppType == 2){
                    Intent intent = new Intent(GuideActivity.this,MainActivity.class);
                    intent.putExtra("start_type",startAppType);
                    intent.putExtra("appid",GameUtils.trimOrEmpty(bannerAds.getUrl()));
                    startActivity(intent);
                }else if(startAppType == 3){
                    Intent intent = new Intent(GuideActivity.this,MainActivity.class);
                    intent.putExtra("start_type",startAppType);
                    intent.putExtra("appid",GameUtils.trimOrEmpty(bannerAds.getUrl()));
                    startActivity(intent);
                }else if(startAppType ==4){

                    Intent intent = new Intent();
                    intent.setClass(GuideActivity.this, MainActivity.class);
                    intent.putExtra("start_type",startAppType);
                    startActivity(intent);
                }
                // Removing the pending tick keeps the countdown from sending message 0 after this
                // screen has finished.
                if(countdownTask != null){
                    handler.removeCallbacks(countdownTask);
                }
                finish();
            }
        }else if(v.getId() == R.id.tv_close_banner){
            // Tapping the countdown label cuts the countdown short.
            startCountdown();
        }
    }

    /**
     * 立即结束倒计时
     */
    private void startCountdown() {
        // Despite its name, this ends the countdown: the new runnable finds 0 on its first run and
        // sends message 0 to the handler right away.
        countdown = 0;
        countdownTask = new CountdownRunnable();
        handler.postDelayed(countdownTask, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // With no extras, the NullPointerException is caught and the fields keep their initial
            // values. A missing key sets its field to null instead.
            Bundle bundle = getIntent().getExtras();
            apkUrl = bundle.getString("apkurl");
            packName = bundle.getString("packName");//包名
            packAppCode = bundle.getString("packAppCode");//包安装标
            launcher = bundle.getString("luncher");//启动Activity
            appName = bundle.getString("appName");//游戏名称


            // Unless packAppCode is "1", an AppInfo is read from "appinfo" and two of its values
            // are saved through saveEmuInfo.
            if (packAppCode == null || !packAppCode.equals("1")) {
                appInfo = (AppInfo) bundle.getSerializable("appinfo");//得到Appinfo
                AppPrefs.saveEmuInfo(GuideActivity.this,appInfo.getMoniqibaoming(),appInfo.getMoniqibanbenhao());//保存模拟器信息
            }

        } catch (Exception e) {

        }



        // ButterKnife.bind has to run after setContentView to find tv_close_banner, and before the
        // click listener is set on tvCloseBanner below, or that field would still be null.
        setContentView(R.layout.tingwan_activity_guide);
        hostActivity = this;
        statsHelper = new StringCodec();

        // 绑定控件
        ButterKnife.bind(this);



        // 广告图片
        adImage = findViewById(R.id.tingwan_guide_img);
        adImage.setOnClickListener(this);

        tvCloseBanner.setOnClickListener(this);





        // 申请权限
        String[] requestPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // onCreate starts no network call itself; the startup goes on in GuideInitListener after
        // the permission request.
        PermissionHelper.requestPermissions(this, requestPermissions, new GuideInitListener(this));



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it does not outlive the activity's window.
        if(uploadDialog != null && uploadDialog.isShowing()){
            uploadDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so it never reaches the default handling that
            // would close the screen.
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPagePause(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onResume(this);
    }

    private void loadConfig(){
        // 加载开启页数据
        AppApiClient.getInstance(App.getAppContext()).fetchStartPage(new GuideStringCallback(GuideActivity.this));

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void loadSettings(){
        // Hands GuideHostCheckTask to ThreadPoolHolder's executor instead of running it here.
        ThreadPoolHolder.getInstance().execute(new GuideHostCheckTask(this));
    }

    private void fetchNetGuide() {


        Log.d("lytest","getNetGuidAd");


        // The channel found is stored in the shared Constants.AU_DOWN_GAME. The auto-download
        // request runs only when that channel is non-empty and AppPrefs has no auto-download
        // record.
        Constants.AU_DOWN_GAME = readChannel(this, "jiejigame");
        if (Constants.AU_DOWN_GAME != null && !AppPrefs.hasAutoDownload(this) && Constants.AU_DOWN_GAME.length() > 0) {
            // 调用自启接口
            AppApiClient.getInstance(this).fetchWdjDown(new GuideDownloadCallback(GuideActivity.this), Constants.AU_DOWN_GAME);
        } else if (packAppCode != null && packAppCode.equals("1")) {
            handler.sendEmptyMessage(0);
        } else if (appInfo != null) {
            handler.sendEmptyMessage(0);
        } else {
            // splashContainer is looked up only on this last path, just before the channel play
            // request that can lead to an ad being shown in it.
            splashContainer = findViewById(R.id.guide_splash_container);
            AppApiClient.getInstance(this).fetchChannelPlay(new GuideAdCallback(GuideActivity.this));
        }
    }

    private void loadAppConfig() {
        ThreadPoolHolder.getInstance().execute(new GuideCachedUpdateTask(GuideActivity.this));
    }

    private void loadAd() {
        AppApiClient.getInstance(this).checkUpdate(new GuideUpdateCallback(GuideActivity.this), null);
    }

/**
 * Scans the installed APK for the first entry whose name starts with "META-INF/" plus the channel,
 * and returns the text after its first underscore. For example, "META-INF/jiejigame_abc_1" gives
 * "abc_1". An entry with nothing after the underscore, such as "META-INF/jiejigame_", gives "". No
 * match, or an APK that can't be read, also gives "" after the stack trace is logged. Because the
 * match is by prefix, a longer name such as "META-INF/jiejigamex_y" also matches.
 */
public static String readChannel(Context context, String channel) {
    String channelNumber = "";
    String sourceDir = context.getApplicationInfo().sourceDir;
    String key;
    ZipFile zipfile = null;
    try {
        zipfile = new ZipFile(sourceDir);
        Enumeration<?> entries = zipfile.entries();
        key = "META-INF/" + channel;
        while (entries.hasMoreElements()) {
            ZipEntry entry = ((ZipEntry) entries.nextElement());
            String entryName = entry.getName();
            if (entryName.startsWith(key)) {
                channelNumber = entryName;
                break;
            }
        }
    } catch (IOException e) {
        e.printStackTrace();
    } finally {
        // Closed in finally, so the zip is released whether the scan ends normally or throws.
        if (zipfile != null) {
            try {
                zipfile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 渠道名取第一个下划线之后的部分，没有则返回空串
    String[] split = channelNumber.split("_");
    if (split != null && split.length >= 2) {
        channelNumber = channelNumber.substring(split[0].length() + 1);
    } else {
        return "";
    }
    return channelNumber;
}

    private void showBanner(String data,boolean isShow) {
        // A showtype of 0, or JSON that can't be parsed, shows this screen's own image banner; any
        // other showtype hands the splash to AdManager.
        bannerInfo =  JsonUtils.fromJson(data, BannerInfo.class);
        if (bannerInfo == null || bannerInfo.getShowtype() == 0) {
            if(bannerInfo != null && bannerInfo.getList() != null && bannerInfo.getList().size() > 0) {
                BannerInfo.ListBean bannerAds = bannerInfo.getList().get(0);
                String picture = bannerAds.getPicture();
                // When the first picture is present, it is loaded. If isShow is set, the countdown
                // starts from viewtime, so "5" shows 5 down to 1 before message 0, and a value of
                // 0 or less, or one that can't be parsed, ends the countdown at once. With isShow
                // false, no countdown is started here.
                if (!TextUtils.isEmpty(picture)) {
                    GlideImageLoader.load(App.getAppContext(), bannerAds.getPicture(), adImage);
                    if(isShow){
                        countdown = GameUtils.parseIntOrZero(bannerAds.getViewtime());
                        if (countdown <= 0) {
                            startCountdown();
                        } else {
                            countdownTask = new CountdownRunnable();
                            handler.postDelayed(countdownTask, 0);
                        }
                    }
                } else {
                    // With no picture, or no banner list at all, the countdown ends immediately so
                    // startup can go on.
                    startCountdown();
                }
            }else{
                startCountdown();
            }
        } else {
            // Passes Constants.AD_TYPE and 3 to AdManager along with splashContainer;
            // GuideResultCallback receives the outcome.
            AdManager.getInstance().showAdByType(GuideActivity.this, Constants.AD_TYPE, 3, splashContainer, new GuideResultCallback(GuideActivity.this));
        }
    }

}
