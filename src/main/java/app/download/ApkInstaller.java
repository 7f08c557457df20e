package app.download;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.zallalio.fbagame.dao.AppInfo;

import app.data.remote.ThreadPoolHolder;

import java.io.File;

/**
 * Installs and opens downloaded games: APKs through the system installer, emulator games by unpacking
 * their archive (ApkInstallTask).
 */
public class ApkInstaller {

    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == android.os.Process.myPid()) {
                return context.getPackageName().equals(process.processName);
            }
        }
        return true;
    }

    public static boolean isInstalled(Context context, String packageName) {
        return PackageUtil.isInstalled(context, packageName);
    }

    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            CustomToast.showShort(context, "\u8BF7\u5148\u5B89\u88C5");
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWithLauncher(Context context, String packageName, String launcher) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName(packageName, launcher));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens an installed game by its launcher activity. */
    public static void launch(Context context, String packageName, String launcher) {
        launchWithLauncher(context, packageName, launcher);
    }

    public static void install(Context context, String path) {
        installApk(context, path);
    }

    public static void install(Context context, String path, AppInfo appInfo) {
        if (appInfo.isIsEmu()) {
            ThreadPoolHolder.getFixedPool().execute(new ApkInstallTask(path, new File(path), appInfo, context));
        } else {
            installApk(context, path, appInfo);
        }
    }

    public static void installApk(Context context, String path) {
        PackageUtil.installApk(context, new File(path));
    }

    public static void installApk(Context context, String path, AppInfo appInfo) {
        if (appInfo.isIsEmu()) {
            install(context, path, appInfo);
        } else {
            installApk(context, path);
        }
    }
}
