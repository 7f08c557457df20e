/*
 * Stores and looks up downloaded app records in the greenDAO AppInfo table through one shared
 * helper built on the application's DaoSession. Writes are upserts: saveApp finds an existing row
 * and copies its primary key onto the incoming object so the row is updated rather than
 * duplicated. Records are matched by id (emulator or H5), by Sourceurl treated as a package name,
 * or by Downurl. Most readers filter on AppStatus, IsEmu and Ish5, and each has a count variant
 * that runs a COUNT query instead of loading rows. Almost every method catches its own exceptions
 * and returns null, 0 or nothing.
 */
package com.zallalio.fbagame.dao;

import android.util.Log;

import com.zallalio.fbagame.app.App;

import app.download.AppLogger;
import app.download.DownloadStatReporter;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class AppInfoDaoHelper {

    public static final String TAG = "AppInfoDaoHelper";
    /**
     * DAO taken from the application's DaoSession; every query and write below goes through it.
     */
    public AppInfoDao appInfoDao;
    public static AppInfoDaoHelper appDao;

    /**
     * Needs App.getAppContext() to return the App instance with its DaoSession already built, or
     * the cast or the lookup fails here.
     */
    public AppInfoDaoHelper() {
        appInfoDao = ((App) App.getAppContext()).getDaoSession().getAppInfoDao();
    }

    /**
     * Builds the helper on the first call and hands back the same object after that.
     */
    public static AppInfoDaoHelper getInstance() {
        if (appDao == null) {
            appDao = new AppInfoDaoHelper();
        }
        return appDao;
    }

    /**
     * 保存一个App应用
     *
     * @param app 应用
     */
    public void saveApp(AppInfo app) {
        try {
            AppInfo appInfo;
            // Emulator and H5 records are keyed by id; all others by Sourceurl, so two
            // non-emulator apps with the same Sourceurl share one row.
            if (app.isIsEmu() || app.isH5())
                appInfo = getAppById(app.getId());
            else
                appInfo = getAppByPackageName(app.getSourceurl());
            if (appInfo != null) {//数据库存在这条数据
                // greenDAO updates by primary key, so the found row's keyId must be copied onto
                // the new object or update() would miss the stored row.
                app.setKeyId(appInfo.getKeyId());
                appInfoDao.update(app);
            } else {
                appInfoDao.insert(app);
            }
        } catch (Exception e) {
            // The failure is only logged; the caller gets no sign that the save did not happen.
            e.printStackTrace();
            Log.e("lytest", "保存app应用出现异常");
        }
    }

    /**
     * 保存多个App
     *
     * @param apps 应用
     */
    public void saveApps(List<AppInfo> apps) {
        // A null list is ignored. Each element is saved on its own, and saveApp catches its own
        // errors, so one bad record does not stop the rest.
        if (apps == null) {
            return;
        }
        for (int i = 0; i < apps.size(); i++) {
            saveApp(apps.get(i));
        }
    }

    /**
     * 保存一个App应用
     *
     * @param app app
     */
    public void saveUnLoadApp(AppInfo app) {
        Log.d("lytest", "insert");
        // Inserts without checking for an existing row and without a try block, so a constraint
        // failure reaches the caller.
        appInfoDao.insert(app);
    }

    /**
     * 查出AppStatus为5的App应用
     */
    public List<AppInfo> getAllApp() {
        // Stays null if the query throws, so callers must handle null as well as an empty list.
        List<AppInfo> apps = null;
        try {
            apps = appInfoDao.queryBuilder().where(AppInfoDao.Properties.AppStatus.eq(AppInfo.APP_STATUS_INSTALL)).build().list();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "查根据包名询app应用出现异常");
        }
        AppLogger.d("testDao getAllApp size=" + (apps == null ? 0 : apps.size()));
        return apps;
    }

    /**
     * 查出AppStatus为5的App应用数量
     */
    public long getAllAppCount() {
        long count = 0;
        try {
            // Counts in the database without loading rows; 0 is returned both on failure and when
            // nothing matches.
            count = appInfoDao.queryBuilder().where(AppInfoDao.Properties.AppStatus.eq(AppInfo.APP_STATUS_INSTALL)).buildCount().count();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "查根据包名询app应用出现异常");
        }
        return count;
    }

    /**
     * 查单个App应用
     *
     * @param app 应用
     */
    public AppInfo getApp(AppInfo app) {
        AppInfo appInfo = null;
        try {
            // Emulator records are matched by Downurl and all others by Sourceurl; an H5 record
            // that is not an emulator takes the Sourceurl path.
            if (app.isIsEmu()) {//模拟器通过地址来查
                appInfo = getAppByUrl(app.getDownurl());
            } else {
                appInfo = getAppByPackageName(app.getSourceurl());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "getApp出现异常");
        }


        return appInfo;
    }

    /**
     * 根据包名查单个App应用
     *
     * @param packageName 包名
     */
    public AppInfo getAppByPackageName(String packageName) {
        AppInfo app = null;
        try {
            // Several rows may share a Sourceurl; the first match is returned, and no match
            // gives null.
            app = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Sourceurl.eq(packageName)).limit(1).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "根据包名查询app应用出现异常");
        }
        return app;
    }

    /**
     * 根据URL查单个App应用
     *
     * @param url 下载地址
     */
    public AppInfo getAppByUrl(String url) {
        AppInfo app = null;
        try {
            // unique() throws when more than one row shares the URL; that is caught and null is
            // returned, the same as no match.
            app = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Downurl.eq(url)).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "根据URL查询app应用出现异常");
        }
        AppLogger.d("testDao getAppByUrl size=" + (app == null ? 0 : app.getName()));
        return app;
    }

    /**
     * 根据id查单个App应用
     *
     * @param id id
     */
    public AppInfo getAppById(String id) {
        AppInfo app = null;
        try {
            // As with the URL lookup, two rows with the same id make unique() throw, and null
            // comes back.
            app = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Id.eq(id)).build().unique();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "根据ID查询app应用出现异常");
        }
        return app;
    }

    /**
     * 删除app应用：模拟器和H5按下载地址，其它按包名
     *
     * @param app    应用
     * @param source 上报的来源
     */
    public void deleteApp(AppInfo app, int source) {
        // The event is reported before any row is looked up, so it is sent even when nothing is
        // deleted.
        DownloadStatReporter.reportEventType61(source, app.getId(), "", "", "");
        // Emulator and H5 records are removed by Downurl; the rest remove every row with the same
        // Sourceurl.
        if (app.isIsEmu() || app.isIsh5()) {
            deleteAppByUrl(app.getDownurl());
        } else {
            deleteAppByPackageName(app.getSourceurl());
        }
    }

    /**
     * 根据包名删除app应用
     *
     * @param packageName 包名
     */
    public void deleteAppByPackageName(String packageName) {
        try {
            List<AppInfo> appInfos = appInfoDao.queryBuilder()
                    .where(AppInfoDao.Properties.Sourceurl.eq(packageName))
                    .build().list();
            for (AppInfo appInfo : appInfos) {
                // Deletes by primary key; every row sharing the Sourceurl is removed.
                appInfoDao.deleteByKey(appInfo.getKeyId());
            }
        } catch (Exception e) {
            Log.e(TAG, "删除数据出现异常");
        }
    }

    /**
     * 根据url删除app应用
     *
     * @param url 路径
     */
    public void deleteAppByUrl(String url) {
        try {
            // If two rows share the URL, unique() throws and nothing is deleted; with one match
            // that row goes by its key.
            AppInfo appInfo = appInfoDao.queryBuilder().where(AppInfoDao.Properties.Downurl.eq(url)).build().unique();
            if (appInfo != null) {
                appInfoDao.deleteByKey(appInfo.getKeyId());
            }
        } catch (Exception e) {
            Log.e(TAG, "删除数据出现异常");
        }
    }

    public void updateEmuCode() {
    }

    /**
     * 查询非H5的模拟器，按保存时间倒序
     */
    public List<AppInfo> getCompleteEmuApp() {
        List<AppInfo> emulist = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Both conditions must hold; descending SaveTime puts the most recently saved emulator
            // first.
            emulist = queryBuilder.where(AppInfoDao.Properties.IsEmu.eq(true), AppInfoDao.Properties.Ish5.eq(false))
                    .orderDesc(AppInfoDao.Properties.SaveTime)
                    .build()
                    .list();
        } catch (Exception e) {
            Log.d("lytest", "getCompleteEmuApp出现异常");
        }
        return emulist;
    }


    /**
     * 查询非H5的模拟器数量
     */
    public long getCompleteEmuAppCount() {
        long count = 0;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Same filter as getCompleteEmuApp, counted without the ordering.
            count = queryBuilder.where(AppInfoDao.Properties.IsEmu.eq(true), AppInfoDao.Properties.Ish5.eq(false))
                    .buildCount()
                    .count();
        } catch (Exception e) {
            Log.d("lytest", "getCompleteEmuApp出现异常");
        }
        return count;
    }

    /**
     * 查询AppStatus为5的非模拟器、非H5应用
     */
    public List<AppInfo> getCompleteApp() {
        List<AppInfo> emulist = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // in() with one value matches the same rows as eq(); the row must be installed, not an
            // emulator and not H5.
            emulist = queryBuilder.where(AppInfoDao.Properties.AppStatus.in(AppInfo.APP_STATUS_INSTALL), AppInfoDao.Properties.IsEmu.eq(false), AppInfoDao.Properties.Ish5.eq(false)).build().list();
        } catch (Exception e) {
            Log.e(TAG, "getCompleteEmuApp出现异常");
        }
        return emulist;

    }

    /**
     * 查询AppStatus为5的非模拟器、非H5应用数量
     *
     * @return App数量
     */
    public long getCompleteAppCount() {
        long count = 0;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Same three conditions as getCompleteApp, counted in the database.
            count = queryBuilder.where(AppInfoDao.Properties.AppStatus.in(AppInfo.APP_STATUS_INSTALL), AppInfoDao.Properties.IsEmu.eq(false), AppInfoDao.Properties.Ish5.eq(false))
                    .buildCount().count();
        } catch (Exception e) {
            Log.e(TAG, "getCompleteEmuApp出现异常");
        }
        return count;
    }

    /**
     * 查询首页的前3个非H5模拟器，按保存时间倒序
     */
    public List<AppInfo> getHomeCompleteEmuThree() {
        List<AppInfo> emulist = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Same filter and order as getCompleteEmuApp cut to three rows; with five matches
            // saved at times 1 to 5, the ones saved at 5, 4 and 3 come back.
            emulist = queryBuilder.where(AppInfoDao.Properties.IsEmu.eq(true), AppInfoDao.Properties.Ish5.eq(false))
                    .orderDesc(AppInfoDao.Properties.SaveTime)
                    .limit(3)
                    .build()
                    .list();
        } catch (Exception e) {
            Log.d("lytest", "getCompleteEmuApp出现异常");
        }
        return emulist;
    }


    /**
     * 查询下载中的列表
     */
    public List<AppInfo> getDownloadListApp() {
        List<AppInfo> appList = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Downloading, paused, failed and pending rows count as the download list; H5 rows are
            // always left out.
            appList = queryBuilder.where(AppInfoDao.Properties.AppStatus.in(AppInfo.APP_STATUS_DOWNLOADING, AppInfo.APP_STATUS_PAUSE, AppInfo.APP_STATUS_FAILD, AppInfo.APP_STATUS_PENDING),
                    AppInfoDao.Properties.Ish5.eq(false))
                    .build()
                    .list();
        } catch (Exception e) {
            Log.e(TAG, "getDownloadListApp出现异常");
        }
        return appList;
    }

    /**
     * 查询下载列表中的应用数量
     */
    public int getDownloadRedNum() {
        List<AppInfo> appList = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Adds the uninstall status to the download-list filter, so with two downloading rows
            // and one uninstall row this returns 3 while getDownloadListApp returns two rows.
            appList = queryBuilder.where(AppInfoDao.Properties.AppStatus.in(AppInfo.APP_STATUS_DOWNLOADING, AppInfo.APP_STATUS_PAUSE, AppInfo.APP_STATUS_FAILD, AppInfo.APP_STATUS_UNINSTALL, AppInfo.APP_STATUS_PENDING),
                    AppInfoDao.Properties.Ish5.eq(false))
                    .build()
                    .list();
        } catch (Exception e) {
            Log.e(TAG, "getDownloadListApp出现异常");
        }
        // Rows are loaded only to be counted; a failed query gives 0.
        return appList == null ? 0 : appList.size();
    }

    /**
     * 查询H5游戏
     */
    public List<AppInfo> getH5App() {
        List<AppInfo> appList = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Matches H5 records whatever their status.
            appList = queryBuilder.where(AppInfoDao.Properties.Ish5.eq(true)).build().list();
        } catch (Exception e) {
            Log.e(TAG, "getH5App出现异常");
        }
        return appList;
    }

    /**
     * 查询H5游戏的游戏数量
     */
    public long getH5AppCount() {
        long count = 0;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // Counts the same rows getH5App would load.
            count = queryBuilder.where(AppInfoDao.Properties.Ish5.eq(true)).buildCount().count();
        } catch (Exception e) {
            Log.e(TAG, "getH5App出现异常");
        }
        return count;
    }

    /**
     * Returns every non-H5 record whatever its status, or null if the query fails.
     */
    public List<AppInfo> getAppNotH5() {
        List<AppInfo> appList = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            appList = queryBuilder.where(AppInfoDao.Properties.Ish5.eq(false)).build().list();
        } catch (Exception e) {
            Log.e(TAG, "getAppNotH5出现异常");
        }
        return appList;
    }

    /**
     * 根据状态查询列表应用
     */
    public List<AppInfo> getAppByStatus(int status) {
        List<AppInfo> appList = null;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // H5 records are left out even when their status matches.
            appList = queryBuilder.where(AppInfoDao.Properties.AppStatus.eq(status), AppInfoDao.Properties.Ish5.eq(false)).build().list();
        } catch (Exception e) {
            Log.e(TAG, "根据status获取app应用出现异常");
        }
        return appList;
    }

    /**
     * 根据状态查询app应用的数量
     *
     * @return App数量
     */
    public int getAppNumByStatus(int status) {
        int num = 0;
        try {
            QueryBuilder<AppInfo> queryBuilder = appInfoDao.queryBuilder();
            // No Ish5 filter here, unlike getAppByStatus, so H5 rows are counted; the long count
            // is cast to int.
            num = (int) queryBuilder.where(AppInfoDao.Properties.AppStatus.eq(status)).count();
        } catch (Exception e) {
            Log.e(TAG, "getAppNumByStatus出现异常");
        }
        return num;
    }


}
