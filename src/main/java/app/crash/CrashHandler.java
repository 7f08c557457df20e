/*
 * Uncaught exception handler that builds a crash report from a fixed header of time, device,
 * Android and app version details, followed by the full stack trace. When the report mentions the
 * SDK package or the host app's package name, it is formatted and saved under a key derived from
 * the app key, which CrashCacheClearCallback later blanks. The crash listener then receives the
 * text, and the saved default handler receives the exception so the platform's normal crash
 * handling still runs.
 */
package app.crash;

import android.os.Build;

import com.selbevia.midunovel.base.FoxBaseSDK;
import com.selbevia.midunovel.base.util.FoxBaseCommonUtils;
import com.selbevia.midunovel.base.util.cache.FoxBaseCacheUtils;
import com.selbevia.midunovel.base.util.crash.FoxBaseCrashUtils;
import com.selbevia.midunovel.base.util.crash.FoxBaseThrowableUtils;

import java.util.Date;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable tx) {
        try {
            // A null throwable yields no report. The saved default handler is called with null if
            // there is one; otherwise the process waits two seconds and kills itself.
            if (null == tx) {
                if (FoxBaseCrashUtils.DEFAULT_UNCAUGHT_EXCEPTION_HANDLER != null) {
                    FoxBaseCrashUtils.DEFAULT_UNCAUGHT_EXCEPTION_HANDLER.uncaughtException(thread, null);
                } else {
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
                return;
            }

            StringBuilder sb = new StringBuilder();
            sb.append("************* Log Head ****************\n");
            sb.append("Time Of Crash      : ");
            sb.append(FoxBaseCrashUtils.FORMAT.format(new Date(System.currentTimeMillis())));
            sb.append("\n");
            sb.append("Device Manufacturer: ");
            sb.append(Build.MANUFACTURER);
            sb.append("\n");
            sb.append("Device Model       : ");
            sb.append(Build.MODEL);
            sb.append("\n");
            sb.append("Android Version    : ");
            sb.append(Build.VERSION.RELEASE);
            sb.append("\n");
            sb.append("Android SDK        : ");
            sb.append(Build.VERSION.SDK_INT);
            sb.append("\n");
            sb.append("App VersionName    : ");
            sb.append(FoxBaseCrashUtils.versionName);
            sb.append("\n");
            sb.append("App VersionCode    : ");
            sb.append(FoxBaseCrashUtils.versionCode);
            sb.append("\n");
            sb.append("SDK VersionCode    : ");
            sb.append("2.0.1.0");
            sb.append("\n");
            sb.append("************* Log Head ****************\n\n");
            sb.append(FoxBaseThrowableUtils.getFullStackTrace(tx));

            String errorlog = sb.toString();
            // Only crashes whose trace mentions the SDK package or the configured host package are
            // cached. Other crashes are not stored but are still passed to the listener and the
            // default handler below.
            if (errorlog.contains("com.selbevia.midunovel") || (!FoxBaseCommonUtils.isEmpty(FoxBaseCrashUtils.mPackageName) && errorlog.contains(FoxBaseCrashUtils.mPackageName))) {

                // 保存crash信息到缓存
                String logData = FoxBaseCommonUtils.getCrashData(FoxBaseSDK.getContext(), FoxBaseCrashUtils.mDataFrom, FoxBaseCrashUtils.mConfigData, FoxBaseCrashUtils.mAppKey, errorlog, "2");
                // This is the same key that CrashCacheClearCallback blanks after a successful
                // upload.
                String cacheKey = "tuia_sdk_app_crash:" + FoxBaseCrashUtils.mAppKey;
                FoxBaseCacheUtils.commitString(cacheKey, logData);

            }
            if (FoxBaseCrashUtils.sOnCrashListener != null) {
                FoxBaseCrashUtils.sOnCrashListener.onCrash(errorlog, tx);
            }
            // Passing the exception on lets the platform's default crash handling run after the
            // report has been saved.
            if (FoxBaseCrashUtils.DEFAULT_UNCAUGHT_EXCEPTION_HANDLER != null) {
                FoxBaseCrashUtils.DEFAULT_UNCAUGHT_EXCEPTION_HANDLER.uncaughtException(thread, tx);
            }
        } catch (Exception ex) {
            // If building or saving the report throws, the exception is printed and the default
            // handler is not reached.
            ex.printStackTrace();

        }
    }
}
