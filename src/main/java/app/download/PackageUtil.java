/*
 * Wraps PackageManager queries and intents for other packages: a version lookup, an installed
 * check, launching an app and handing an APK to the system installer.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;

public class PackageUtil {

    /**
     * 获取包的版本号
     *
     * @param packageName
     * @return 返回-1说明没有找到该包名
     */
    public static int getVersionCode(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // Any failure, such as NameNotFoundException for a package that is not installed,
            // falls through to -1.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
        }

        return -1;
    }

    /**
     * 判断一个包是否已安装
     *
     * @param packageName
     * @return
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        try {
            // Presence is decided only by whether getPackageInfo throws; the returned info is
            // discarded.
            packageManager.getPackageInfo(
                    packageName, 0);
            return true;
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 启动一个App
     *
     * @param packageName
     */
    public static void launchApp(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent launcherIntent = packageManager
                .getLaunchIntentForPackage(packageName);
        // A package without a launcher activity is skipped silently.
        if (launcherIntent == null) {
            return;
        }
        context.startActivity(launcherIntent);
    }

    /**
     * 打开安装程序
     *
     * @param apkFile
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-activity context, and the read grant lets the
        // installer open a content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // From Android 7 a file URI cannot be shared with another app, so a FileProvider content
        // URI is used; its authority, package name plus ".fileprovider", must match the provider
        // declared in the manifest.
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile)
                        : Uri.fromFile(apkFile),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
