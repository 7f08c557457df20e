package com.selbevia.midunovel.base.util.crash;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.selbevia.midunovel.base.okgo.OkGo;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.cache.FoxBaseCacheUtils;
import com.selbevia.midunovel.view.config.FoxUrls;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.crash.CrashCacheClearCallback;
import app.crash.CrashHandler;

/**
 * The SDK's crash log: init puts CrashHandler before the app's own handler, and sends the crash log
 * that an earlier run cached; the callback clears it once the server has it.
 */
public class FoxBaseCrashUtils {
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static Thread.UncaughtExceptionHandler DEFAULT_UNCAUGHT_EXCEPTION_HANDLER;
    public static OnCrashListener sOnCrashListener;
    public static String mAppKey;
    public static String mPackageName;
    public static String mDataFrom = "1";
    public static String mConfigData = "";
    public static String versionName = "";
    public static int versionCode;
    public static boolean sInstalled;

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }

    public static void init(Application application) {
        mAppKey = FoxBaseCommonUtils.getAppKey();
        mPackageName = application.getPackageName();
        try {
            PackageInfo info = application.getPackageManager().getPackageInfo(mPackageName, 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Installed once per process: the handler it replaces stays the one it hands crashes on to.
        if (!sInstalled) {
            sInstalled = true;
            DEFAULT_UNCAUGHT_EXCEPTION_HANDLER = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        }
        String cached = FoxBaseCacheUtils.getString("tuia_sdk_app_crash:" + mAppKey);
        if (!FoxBaseCommonUtils.isEmpty(cached)) {
            OkGo.post(FoxUrls.BASE_SDK_ENGINE_LOG)
                    .params("data", cached)
                    .execute(new CrashCacheClearCallback("2"));
        }
    }
}
