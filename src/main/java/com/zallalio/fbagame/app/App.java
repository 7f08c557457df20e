/*
 * Abstract application base that holds process-wide state and sets up shared services at startup.
 * onCreate initializes the ad SDKs and FoxSDK in every process. Only in the main process does it
 * then publish the instance and thread id, call the subclass's initComponents, configure
 * FileDownloader, run AppInitializer and open the database session. Static getters expose the
 * instance, a main-thread handler and a weak-reference activity list that addActivity,
 * removeActivity and finishAllActivities maintain. exit releases components, records online time,
 * finishes activities and kills the process.
 */
package com.zallalio.fbagame.app;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import com.selbevia.midunovel.view.FoxSDK;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.DaoMaster;
import com.zallalio.fbagame.dao.DaoSession;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import d.p.ads.AdSdkManager;
import app.ad.AdLoader;
import app.session.AppInitializer;
import app.session.OnlineTimeTracker;
import app.download.ApkInstaller;
import app.download.DensityUtils;

import java.lang.ref.WeakReference;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Application基类
 * Application基类，集成app组件初始化以及管理/注销操作
 */

public abstract class App extends Application {

    /**
     * Created with the no-argument Handler constructor during class initialization, so it uses the
     * looper of the thread that first initializes App.
     */
    public static Handler mainHandler = new Handler();

    /**
     * Weak references let a registered activity be collected without being removed; entries whose
     * activity is gone stay in the list and are skipped when finishing.
     */
    public static List<WeakReference<Activity>> activities = new LinkedList<>();

    /**
     * 实例对象
     */
    public static App instance;

    /**
     * 主线程ID
     */
    public static int tid;

    /**
     * App频道号
     */
    public static String channel;

    /**
     * 应用程序类型
     */
    public String appType = "2";

    /**
     * 频道子类型
     */
    public String subType = "0";
    /** The contact line (LXWM) of the app config. */
    public String contactInfo = "";

    public boolean isAgreed = false;

    public boolean isSwitchToMakeMoney = false;

    public boolean isVip = false;

    /** Whether the logged-in user holds a VIP membership (from the user points reply). */
    public boolean isMember = false;

    /**
     * 当前显示的页码
     */
    public int pageIndex = 0;

    /**
     * 是否存在更新标识
     */
    public boolean hasUpdate = false;

    /**
     * 联网计时器
     */
    public OnlineTimeTracker clock;

    /**
     * 数据缓存列表
     */
    public ArrayList<AppInfo> appInfos;

    public DaoMaster.DevOpenHelper dbHelper;
    public SQLiteDatabase database;
    public DaoMaster daoMaster;
    public DaoSession daoSession;


    public static List<WeakReference<Activity>> getActivities() {
        return activities;
    }

    /**
     * Null until onCreate runs in the main process, and other processes never set it, so
     * getAppContext also returns null there.
     */
    public static App getInstance() {
        return instance;
    }

    public static Application getAppContext() {
        return instance;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getTid() {
        return tid;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public void setSwitchToMakeMoney(boolean switchToMakeMoney) {
        isSwitchToMakeMoney = switchToMakeMoney;
    }

    public void setAgreed(boolean agreed) {
        isAgreed = agreed;
    }

    /**
     * Opens the fba_game-db database for writing and builds one session over it; it runs only from
     * main-process onCreate, so getDaoSession and getDatabase return null before that or in other
     * processes.
     */
    private void initDatabase() {
        dbHelper = new DaoMaster.DevOpenHelper(this, "fba_game-db", null);
        database = dbHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public String getSubType() {
        return subType;
    }

    public ArrayList<AppInfo> getAppInfos() {
        return appInfos;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * clock must be set before this is called, since it is dereferenced here without the null
     * check that exit uses.
     */
    public long getCurrentTime() {
        return clock.getStartTime();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The ad SDKs and FoxSDK start in every process, ahead of the main-process check.
        AdSdkManager.ensureInit(getApplicationContext());
        AdLoader.init(getApplicationContext());

        FoxSDK.init(this);

        // instance is set first so that initComponents and AppInitializer, which receives
        // getInstance(), see a non-null instance.
        if (ApkInstaller.isMainProcess(this)) {
            instance = this;
            tid = android.os.Process.myTid();
            initComponents();

            // Downloads use plain URL connections with 25 s (25 * 1000 ms) connect and read
            // timeouts and bypass any proxy.
            FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(
                    new FileDownloadUrlConnection.Configuration().connectTimeout(25 * 1000).readTimeout(25 * 1000).proxy(Proxy.NO_PROXY))).commit();
            AppInitializer.init(getInstance(), false);
            initDatabase();
        }

        // Runs in every process, after the main-process block, storing the screen width in pixels
        // and its dp value.
        Constants.screenWidthPx = getResources().getDisplayMetrics().widthPixels;
        Constants.screenWidthDp = DensityUtils.px2dp(this, Constants.screenWidthPx);

    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public boolean isSwitchToMakeMoney() {
        return isSwitchToMakeMoney;
    }

    public boolean isAgreed() {
        return isAgreed;
    }

    public boolean isVip() {
        return isVip;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }


    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setAppType(String type) {
        this.appType = type;
    }

    /**
     * Writes the static field, so the value is shared across the whole process.
     */
    public void setChannel(String channel) {
        App.channel = channel;
    }

    /**
     * Called from onCreate only in the main process, after instance and tid are set and before the
     * downloader and database are configured.
     */
    public abstract void initComponents();

    public abstract void releaseComponents();

    /**
     * 关闭所有Activity
     */
    public void finishAllActivities() {
        // Finishes only live activities not already finishing, and removes no entries, so the list
        // is not modified during the loop.
        for (WeakReference<Activity> activityWeakReference : activities) {
            Activity activity = activityWeakReference.get();
            if (activity == null) {
                continue;
            }
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void setAppInfos(ArrayList<AppInfo> appInfos) {
        this.appInfos = appInfos;
    }

    /**
     * 注册Activity
     *
     * @param activity 需要注册的Activity
     */
    public void addActivity(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * 注销程序，释放所有资源
     */
    public void exit() {
        // Order: release components, save online time only when a clock exists, finish activities,
        // then end the process.
        releaseComponents();
        if (clock != null) {
            clock.recordOnlineTime();
        }
        instance.finishAllActivities();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void setSubType(String type) {
        this.subType = type;
    }

    /**
     * 移除一个活动
     *
     * @param activity 需要移除的活动
     */
    public void removeActivity(Activity activity) {
        // A null activity is ignored; otherwise every entry referring to it is removed, duplicates
        // included, and the activity is then finished.
        if (activity != null) {
            // the list holds weak references, so match on the referenced activity
            for (Iterator<WeakReference<Activity>> iterator = activities.iterator(); iterator.hasNext(); ) {
                if (iterator.next().get() == activity) {
                    iterator.remove();
                }
            }
            activity.finish();
        }
    }
}
