package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.view.View;
import android.os.Bundle;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;
import com.zallalio.fbagame.model.BaseBean;
import com.zallalio.fbagame.model.ConfigInfo;
import com.zallalio.fbagame.model.HomeInfo;
import com.zallalio.fbagame.model.ReliefBig;
import com.zallalio.fbagame.model.LoginInfo;
import com.zallalio.fbagame.model.ScrachBean;
import com.zallalio.fbagame.view.JifenDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import app.data.AppPrefs;
import app.data.JsonUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.callback.AppConfigCallback;
import ad.listeners.RewardAdManager;

/**
 * Shared helpers of the app: identity and request signing, host discovery, dates, files and text.
 */
public class GameUtils {

    public static final String DEFAULT_HOST = "http://www.123.com";

    // ---- identity and requests ----

    /** The user's union id, sent as "unionid" ("" before the app has one). */
    public static String getUnionId(Activity activity) {
        String unionId = AppPrefs.getUnionId(activity);
        return unionId == null ? "" : unionId;
    }

    /** A user counts as logged in once an account's phone is stored (login, register or binding). */
    public static boolean isLoggedIn(Activity activity) {
        return !TextUtils.isEmpty(AppPrefs.getPhone(activity));
    }

    /** Writes a new avatar address into the stored login reply. */
    public static void updateLoginLogo(Activity activity, String logo) {
        LoginInfo info = storedLogin(activity);
        if (info != null && info.getData() != null) {
            info.getData().setLogo(logo);
            AppPrefs.setUserInfo(activity, JsonUtils.toJson(info));
        }
    }

    /** Writes a new user name into the stored login reply. */
    public static void updateUsername(Activity activity, String name) {
        LoginInfo info = storedLogin(activity);
        if (info != null && info.getData() != null) {
            info.getData().setUsername(name);
            AppPrefs.setUserInfo(activity, JsonUtils.toJson(info));
        }
    }

    private static LoginInfo storedLogin(Activity activity) {
        String json = AppPrefs.getUserInfo(activity);
        return json == null ? null : JsonUtils.fromJson(json, LoginInfo.class);
    }

    /** 13812345678 becomes 138****5678; anything shorter than 11 characters is shown as it is. */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** MD5 of the request's parameters in key order, followed by its path. */
    public static String buildSignedParams(Map<String, String> params, String path) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
        }
        sb.append(path);
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String generateRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = AppPrefs.getUuid(context);
            if (TextUtils.isEmpty(id)) {
                id = generateRandomId();
                AppPrefs.setUuid(context, id);
            }
        }
        return id;
    }

    public static String getDeviceIdWithPrefix(Context context) {
        return "android_" + getDeviceId(context);
    }

    public static String getDeviceImei(Context context) {
        return getDeviceId(context);
    }

    /** True once the backend has counted this install (InstallInfoCallback). */
    public static boolean isDeviceActivated(Context context) {
        return AppPrefs.hasStarted(context);
    }

    public static String getLocalIpAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && wifi.getConnectionInfo() != null && wifi.getConnectionInfo().getIpAddress() != 0) {
                int ip = wifi.getConnectionInfo().getIpAddress();
                return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
            }
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.d("ip: " + e);
        }
        return "";
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    // ---- hosts ----

    /**
     * Reads the host config at configUrl (text after the last "+/+/+/", decoded) and takes its hosts.
     * When that gives no host, the hosts stored by an earlier discovery are used.
     */
    public static void fetchConfigHosts(String configUrl) {
        Context context = App.getAppContext();
        if (!TextUtils.isEmpty(configUrl)) {
            try {
                String msg = readUrl(configUrl + "?" + System.currentTimeMillis());
                int index = msg.lastIndexOf("+/+/+/");
                if (index != -1 && index + 6 < msg.length()) {
                    String code = new StringCodec().decode(msg.substring(index + 6));
                    if (code != null) {
                        ConfigInfo info = JsonUtils.fromJson(code.replace("&quot;", "\""), ConfigInfo.class);
                        if (info != null) {
                            applyHosts(context, info.getAppHost(), info.getDataHost());
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.d("config: " + e);
            }
        }
        String storedHost = AppPrefs.getBaseHost(context);
        if (Constants.URL_BASE_HOST.equals(DEFAULT_HOST) && !DEFAULT_HOST.equals(storedHost)) {
            applyHosts(context, storedHost, AppPrefs.getDataBaseHost(context));
        }
    }

    public static void applyHosts(Context context, String appHost, String dataHost) {
        if (!TextUtils.isEmpty(appHost) && appHost.startsWith("http")) {
            Constants.URL_BASE_HOST = appHost;
            AppPrefs.saveAppHost(context, appHost);
            AppApiClient.release();
        }
        if (!TextUtils.isEmpty(dataHost) && dataHost.startsWith("http")) {
            Constants.DATA_BASE_HOST = dataHost;
            AppPrefs.saveDataHost(context, dataHost);
            AppApiClient.release();
        }
    }

    public static String readUrl(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream();
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            connection.disconnect();
        }
    }

    /** Starts the screen, bringing an instance already in the task to the front instead of a new one. */
    public static void startActivityReusingIntent(Activity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    /** Opens the full-screen image browser on the given images, at the given one. */
    public static void openImageBrowser(Context context, List<String> urls, String cachePath, int current) {
        Intent intent = new Intent(context, ImageBrowseActivity.class);
        intent.putStringArrayListExtra(ImageBrowseActivity.imageUrls, new ArrayList<>(urls));
        intent.putExtra(ImageBrowseActivity.cacheFilePath, cachePath);
        intent.putExtra(ImageBrowseActivity.currentPage, current);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Starts the app's screen of that class name. */
    private static void startScreen(Context context, String className, Bundle extras) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityWithExtras(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Opens a game's detail screen by its id and name. */
    public static void openSoftDetail(Context context, String appId, String appName) {
        Bundle extras = new Bundle();
        extras.putString("appid", appId);
        extras.putString("appname", appName);
        startScreen(context, "com.zallalio.fbagame.activity.SoftDetailActivity", extras);
    }

    /**
     * Reports the tap (code location, event, list id, tag) and opens the game's detail screen; an item
     * with an action (a banner, an ad) is opened by handleActionType, which its caller also calls.
     */
    public static void openAppDetailWithStats(Context context, AppInfo appInfo, int location, String event, String listId, String tag) {
        DownloadStatReporter.reportEvent(location, event, listId, appInfo.getId(), tag);
        if (TextUtils.isEmpty(trimOrEmpty(appInfo.getActiontype()))) {
            openSoftDetail(context, appInfo.getId(), appInfo.getName());
        }
    }

    /**
     * Opens what an item points at, by its action type, as MainActivity's start types do: 1 a game's
     * detail, 2 a web address, 3 a topic, 4 a module page; location is the report code.
     */
    public static void handleActionType(AppInfo appInfo, Activity activity, String location, String title, String tag) {
        if (appInfo == null || activity == null) {
            return;
        }
        DownloadStatReporter.reportEvent(parseIntOrZero(location), title, tag, appInfo.getId(), "");
        String target = "1".equals(trimOrEmpty(appInfo.getActiontype())) && TextUtils.isEmpty(appInfo.getActionvalue())
                ? appInfo.getId() : appInfo.getActionvalue();
        openAction(activity, appInfo.getActiontype(), target, appInfo.getName());
    }

    /** The same for a float or pop-up promotion (relief) of the home page. */
    public static void handleReliefAction(ReliefBig relief, Activity activity, String location, String tag) {
        if (relief == null || activity == null) {
            return;
        }
        DownloadStatReporter.reportEvent(parseIntOrZero(location), relief.getTitle(), tag, relief.getActionvalue(), "");
        openAction(activity, relief.getActiontype(), relief.getActionvalue(), relief.getTitle());
    }

    private static void openAction(Activity activity, String actionType, String actionValue, String name) {
        Bundle extras = new Bundle();
        switch (trimOrEmpty(actionType)) {
            case "1":
                openSoftDetail(activity, actionValue, name);
                break;
            case "2":
                openUrl(activity, actionValue);
                break;
            case "3":
                extras.putString("appid", actionValue);
                startScreen(activity, "com.zallalio.fbagame.activity.SubjectContentActivity", extras);
                break;
            case "4":
                extras.putString("id", actionValue);
                startScreen(activity, "com.zallalio.fbagame.activity.CustomizeActivity", extras);
                break;
            default:
                break;
        }
    }

    public static void openSearch(Context context) {
        startScreen(context, "com.zallalio.fbagame.activity.SearchActivity", null);
    }

    // ---- server calls ----

    /** Credits num coins for the reward at position; the listener gets the credited amount ("0" on failure). */
    public static void requestRewardPoints(Context context, String num, int position, final RewardAdManager.ResultListener listener) {
        AppApiClient.getInstance(context).submitTaskPosition(new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                listener.onRewardResult(bean != null && bean.getNums() != null ? bean.getNums() : "0");
            }

            @Override
            public void onFailure(String msg) {
                listener.onRewardResult("0");
            }
        }, AppPrefs.getUnionId(context), num, position);
    }

    /** Claims the reward of the scratch card handed in (type 12, 14) or draws a cash rain's (type 13). */
    public static void requestScratchReward(Context context, ScrachBean bean, int type, final RewardAdManager.ResultListener listener) {
        HttpCallback<ScrachBean> callback = new HttpCallback<ScrachBean>() {
            @Override
            public void onSuccess(ScrachBean result) {
                listener.onRewardResult(result != null && result.getNums() != null ? result.getNums() : "0");
            }

            @Override
            public void onFailure(String msg) {
                listener.onRewardResult("0");
            }
        };
        if (type == 13) {
            AppApiClient.getInstance(context).doCashRain(callback, AppPrefs.getUnionId(context));
        } else {
            AppApiClient.getInstance(context).fetchScratchById(callback, AppPrefs.getUnionId(context), bean.getData().getId());
        }
    }

    /** Reloads the app's switches and reward values from the backend config. */
    public static void requestSystemConfig(Activity activity) {
        AppApiClient.getInstance(activity).fetchAppConfig(new AppConfigCallback(activity));
    }

    /** Asks the backend for the home list again after an info-stream ad has shown; the answer is not used here. */
    /** Opens the earning screen a scrolling-bar message is about: 1 lottery, 2 lucky wheel, 3 daily tasks. */
    public static void openActivityByType(Activity activity, int type) {
        String[] screens = {"LotteryActivity", "LuckyWheelActivity", "ActivityEverdayTask"};
        if (type >= 1 && type <= screens.length) {
            activity.startActivity(new Intent().setClassName(activity, "com.zallalio.fbagame.activity." + screens[type - 1]));
        }
    }

    /** Reports that the banner's reward video was watched (the answer is not used). */
    public static void requestBanner(Activity activity) {
        AppApiClient.getInstance(activity).fetchHomeBanner(new HttpCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo info) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public static void requestHomeList(Activity activity) {
        AppApiClient.getInstance(activity).fetchHome(new HttpCallback<HomeInfo>() {
            @Override
            public void onSuccess(HomeInfo info) {
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    // ---- list states ----

    /** 17 loading, 16 loaded (the list shows), 19 failed (the no-data view shows, a tap reloads). */
    public static void updateRecyclerState(int state, View list, ProgressBar progressBar, View noData, View loading) {
        switch (state) {
            case 16:
                list.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                break;
            case 17:
                loading.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                break;
            case 19:
                list.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public static void updateListViewState(int state, View list, ProgressBar progressBar, View noData, View loading) {
        updateRecyclerState(state, list, progressBar, noData, loading);
    }

    // ---- dates ----

    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    public static String getTodayCompact() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    // ---- text ----

    public static String trimOrEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    public static String toStringOrEmpty(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static int toIntOrZero(CharSequence text) {
        return text == null ? 0 : parseIntOrZero(text.toString().trim());
    }

    /** A score out of 10 as the stars out of 5 show it. */
    public static float parseGrade(String score) {
        try {
            return Float.parseFloat(score.trim()) / 2f;
        } catch (Exception e) {
            return 0f;
        }
    }

    /** The comma-separated tags joined with spaces, e.g. "a,b" gives "a b". */
    public static String formatTags(String tags) {
        return trimOrEmpty(tags).replace(",", " ");
    }

    /** A count with its unit, in 万 from ten thousand up: ("12345", "人气值") gives "1.2万人气值". */
    public static String formatCount(String count, String unit) {
        long n = parseLongOrZero(count);
        if (n >= 10000) {
            return String.format(Locale.CHINA, "%.1f万%s", n / 10000f, unit);
        }
        return n + unit;
    }

    public static String formatDownloadCount(String count) {
        return formatCount(count, "次下载");
    }

    /** Seconds since 1970 (a number or its text) as yyyy-MM-dd HH:mm. */
    public static String formatUnixSeconds(Object seconds) {
        long value = seconds == null ? 0 : parseLongOrZero(seconds.toString().trim());
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(value * 1000));
    }

    public static int parseIntOrZero(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLongOrZero(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    // ---- files and games ----

    public static boolean fileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /** Where a downloaded APK is kept: OEM_jieji_game/apk/&lt;name&gt;.apk on external storage. */
    public static String getApkPath(String url, String name) {
        String fileName = TextUtils.isEmpty(name) ? url.substring(url.lastIndexOf('/') + 1) : name;
        if (!fileName.endsWith(".apk")) {
            fileName = fileName + ".apk";
        }
        return Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR
                + File.separator + "apk" + File.separator + fileName;
    }

    /** A file in the emulator library folder of the game's emulator type. */
    public static String getLibDirPath(String fileName, AppInfo appInfo) {
        return Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR + File.separator
                + appInfo.getMoniqileixing() + File.separator + ".lib" + File.separator + fileName;
    }

    /** True when the emulator core (or plug-in APK) of the game's emulator type is present. */
    public static boolean checkEmuLibrary(Context context, AppInfo appInfo) {
        if (PackageUtil.isInstalled(context, appInfo.getMoniqibaoming())) {
            return true;
        }
        return new File(getLibDirPath(trimOrEmpty(appInfo.getMoniqibaoming()), appInfo)).exists();
    }

    /** True when the game's ROM archive has been downloaded and unpacked into its ROM folder. */
    public static boolean isGameArchiveDownloaded(String emuType, String sourceUrl, AppInfo appInfo) {
        return new File(getEmuStoragePath(emuType, sourceUrl)).isDirectory();
    }

    /** Marks the game as downloaded (appStatus 3) in the local game list. */
    public static void markAppDownloaded(AppInfo appInfo, AppInfoDaoHelper helper) {
        appInfo.setAppStatus(3);
        helper.saveApp(appInfo);
    }

    public static void saveAppInfo(AppInfo appInfo, AppInfoDaoHelper helper) {
        helper.saveApp(appInfo);
    }

    /** The ROM archives in dir, as the comma-separated names that the data list query takes. */
    public static String listUnimportedGames(File dir) {
        StringBuilder sb = new StringBuilder();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (file.isFile() && name.endsWith(".zip")) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(name.substring(0, name.length() - 4));
                }
            }
        }
        return sb.toString();
    }

    // ---- download, install and launch ----

    /** A file in a folder of the public external storage. */
    public static String getPublicFilePath(String dir, String fileName) {
        return Environment.getExternalStoragePublicDirectory(dir).getPath() + File.separator + fileName;
    }

    /** The folder that a game's ROM archive is unpacked into (the ROM path of an emulator game). */
    public static String getEmuStoragePath(String emuType, String sourceUrl) {
        return new File(Environment.getExternalStorageDirectory(), Constants.ROOT_DIR + File.separator + emuType
                + File.separator + trimOrEmpty(sourceUrl)).getPath();
    }

    /** True when a download of the given sub-folder (for example "apk") is on the storage. */
    /**
     * Makes sure the emulator core of the game's type is on the device at the given version: when it is
     * missing or older, it is downloaded into the type's library folder in the background. Plug-in APK
     * emulators are installed through their own dialog when the game starts.
     */
    public static void prepareEmuLibrary(final Context context, String emuType, final AppInfo app, final int version) {
        if (app == null || !app.isIsEmu() || TextUtils.isEmpty(app.getMoniqiurl()) || !"so".equals(app.getIsext())) {
            return;
        }
        String url = app.getMoniqiurl();
        String path = getLibDirPath(url.substring(url.lastIndexOf('/') + 1), app);
        if (new File(path).exists() && parseIntOrZero(AppPrefs.getEmuVersion(context, app.getMoniqibaoming())) >= version) {
            return;
        }
        com.liulishuo.filedownloader.FileDownloader.getImpl().create(url).setPath(path)
                .setListener(new com.liulishuo.filedownloader.FileDownloadSampleListener() {
                    @Override
                    protected void completed(com.liulishuo.filedownloader.BaseDownloadTask task) {
                        AppPrefs.saveEmuInfo(context, app.getMoniqibaoming(), String.valueOf(version));
                    }
                }).start();
    }

    /** Before a downloaded game starts from My Games: its emulator core is made ready. */
    public static void launchEmulator(Context context, String emuPackage, AppInfo app, int version) {
        prepareEmuLibrary(context, app.getMoniqileixing(), app, version);
    }

    /**
     * True when the game's plug-in emulator is installed at least at the version the game needs;
     * otherwise the plug-in dialog offers to install it (or its update) from the library folder,
     * downloading its archive (which holds <package>.apk) there first when it is not there yet.
     */
    public static boolean checkEmuVersion(Context context, AppInfo app) {
        String pkg = app.getMoniqibaoming();
        if (PackageUtil.getVersionCode(context, pkg) >= parseIntOrZero(app.getMoniqibanbenhao())
                && PackageUtil.isInstalled(context, pkg)) {
            return true;
        }
        app.setEmuUpdate(PackageUtil.isInstalled(context, pkg));
        GameLaunchHelper.showPluginInstallDialog(app, context, getLibDirPath(pkg + ".zip", app));
        return false;
    }

    /** Downloads each file of the comma-separated address list that dir does not hold yet. */
    public static void downloadFilesIfMissing(String urls, String dir) {
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        for (String url : urls.split(",")) {
            url = url.trim();
            if (url.isEmpty()) {
                continue;
            }
            String path = Environment.getExternalStoragePublicDirectory(dir + url.substring(url.lastIndexOf('/') + 1)).getPath();
            if (!new File(path).exists()) {
                com.liulishuo.filedownloader.FileDownloader.getImpl().create(url).setPath(path)
                        .setListener(new com.liulishuo.filedownloader.FileDownloadSampleListener()).start();
            }
        }
    }

    // ---- more text, dates and files ----

    /** A count with the suffix, in 万 above ten thousand: "12345" gives "1.2万". */
    public static String formatCountWithSuffix(String count, String suffix) {
        double n;
        try {
            n = Double.parseDouble(count.trim());
        } catch (Exception e) {
            n = 0;
        }
        // A cash amount keeps its decimals ("2.50").
        String text = n >= 10000 ? String.format(Locale.CHINA, "%.1f万", n / 10000) : n == 0 ? "0" : count.trim();
        return text + (suffix == null ? "" : suffix);
    }

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    public static String formatDateTimeFromMillis(String millis) {
        return formatDateTime(parseLongOrZero(millis));
    }

    public static String getCurrentDateTime() {
        return formatDateTime(System.currentTimeMillis());
    }

    /** The minute of the hour, two digits ("00" on the hour). */
    public static String getCurrentMinute() {
        return new SimpleDateFormat("mm", Locale.CHINA).format(new Date());
    }

    /** A key that changes once a day, for what is shown once per day. */
    public static String getPrefKey() {
        return "day_" + getTodayCompact();
    }

    public static String joinUrl(String host, String path) {
        if (path == null) {
            return host;
        }
        if (path.startsWith("http")) {
            return path;
        }
        String base = host == null ? "" : host;
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** Device model and system version, sent with detail requests. */
    public static String getDeviceInfo(Context context) {
        return android.os.Build.MODEL + "|" + android.os.Build.VERSION.RELEASE + "|" + getDeviceIdWithPrefix(context);
    }

    public static String readFileAsString(File file) {
        return FileUtils.readFile(file.getPath(), null);
    }

    public static boolean isEmuFileDownloaded(String dir, String fileName) {
        return new File(getPublicFilePath(Constants.ROOT_DIR + File.separator + dir, fileName)).exists();
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** Opens an H5 game in the game page and keeps it in "my games". */
    public static void openH5Game(Context context, int location, AppInfo appInfo) {
        appInfo.setLocation(location);
        appInfo.setAppStatus(AppInfo.APP_STATUS_INSTALL);
        new AppInfoDaoHelper().saveApp(appInfo);
        Intent intent = new Intent().setClassName(context, "com.zallalio.fbagame.activity.H5WebviewActivity");
        intent.putExtra("key_h5_url", appInfo.getDownurl());
        intent.putExtra("game_id", appInfo.getId());
        intent.putExtra("changshang", appInfo.getChangshang());
        intent.putExtra("screen", appInfo.getScreen());
        intent.putExtra("jsUrl", appInfo.getJsurl());
        context.startActivity(intent);
    }

    public static void launchH5(Context context, int location, AppInfo appInfo) {
        openH5Game(context, location, appInfo);
    }

    /** The points help: what points are for and how to earn them. */
    public static void showPointsDialog(Activity activity) {
        new JifenDialog(activity).show();
    }

    /** Deletes a game archive and the folder it was unpacked into. */
    public static void deleteExtractedZip(String zipPath) {
        if (TextUtils.isEmpty(zipPath)) {
            return;
        }
        deleteFile(zipPath);
        int dot = zipPath.lastIndexOf('.');
        if (dot > 0) {
            deleteRecursively(new File(zipPath.substring(0, dot)));
        }
    }

    // ---- screens ----

    public static void startActivity(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    /** Opens target (the login screen) when nobody is logged in; true when it was opened. */
    public static boolean startIfLoggedOut(Activity activity, Class<?> target) {
        if (isLoggedIn(activity)) {
            return false;
        }
        startActivity(activity, target);
        return true;
    }

    /** True when the top activity of this app's task is the named one. */
    public static boolean isTopActivity(Context context, String className) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            List<android.app.ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                return className.equals(tasks.get(0).topActivity.getClassName());
            }
        } catch (Exception e) {
            AppLogger.d("top: " + e);
        }
        return context instanceof Activity && context.getClass().getName().equals(className)
                && !((Activity) context).isFinishing();
    }

    public static boolean isForeground(Context context, String className) {
        return isTopActivity(context, className);
    }

    /** Opens the download manager (TittleFragmentActivity with its download page). */
    public static void openDownloads(Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.zallalio.fbagame.activity.TittleFragmentActivity");
        intent.putExtra("tag", "download_fragment");
        activity.startActivity(intent);
    }

    /** Asks the system to remove an installed emulator plug-in. */
    public static void uninstallPackage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The key a download is known by in the lists: its address, trimmed. */
    public static String toUrlKey(String url) {
        return trimOrEmpty(url);
    }

    public static void setFullScreen(Activity activity) {
        GameStarter.setFullScreen(activity);
    }

    /** Shares the app's download page through the system's share sheet. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + Constants.URL_BASE_HOST);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }

    /** Credits the end-of-play reward (type 10) after the reward ad. */
    public static void reportPlayReward(Activity activity, String points, int type) {
        requestRewardPoints(activity, points, type, new RewardAdManager.ResultListener() {
            @Override
            public void onRewardResult(String nums) {
            }
        });
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String formatTag(String tag) {
        return trimOrEmpty(tag).replace(",", " ");
    }

    public static String formatMinutesSeconds(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
