package com.selbevia.midunovel.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.google.gson.JsonObject;

import java.io.File;

/**
 * The SDK's common helpers: its keys from the manifest, device values for a signed ad request,
 * download paths.
 */
public class FoxBaseCommonUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0 || "null".equals(text);
    }

    private static String metaData(String name) {
        try {
            Context context = FoxBaseUtils.getApp();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            return data == null || data.get(name) == null ? "" : String.valueOf(data.get(name));
        } catch (Exception e) {
            return "";
        }
    }

    /** The app key from the manifest meta-data TUIA_APPKEY. */
    public static String getAppKey() {
        return metaData("TUIA_APPKEY");
    }

    /** The app secret from the manifest meta-data TUIA_APPSECRET. */
    public static String getAppSecret() {
        return metaData("TUIA_APPSECRET");
    }

    public static String getIMEI() {
        Context context = FoxBaseUtils.getApp();
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device digest that a request is signed with. */
    public static String getMD(Context context) {
        return FoxBaseEncryptUtils.encryptMD5ToString(context.getPackageName() + getIMEI());
    }

    public static String sha1(String text) {
        return FoxBaseEncryptUtils.hash("SHA-1", text);
    }

    public static String getDownLoadPath(String dir) {
        File folder = new File(FoxBaseUtils.getApp().getExternalFilesDir(null), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The downloaded file, or null when it is not there. */
    public static File checkFileExit(String dir, String name) {
        File file = new File(getDownLoadPath(dir), name);
        return file.exists() ? file : null;
    }

    public static String getValueByName(String url, String name) {
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (Exception e) {
            return "";
        }
    }

    /** The crash report that the SDK sends: who sends it, the app key and the log. */
    public static String getCrashData(Context context, String dataFrom, String configData, String appKey,
                                      String errorLog, String type) {
        JsonObject data = new JsonObject();
        data.addProperty("dataFrom", dataFrom);
        data.addProperty("configData", configData);
        data.addProperty("appKey", appKey);
        data.addProperty("packageName", context == null ? "" : context.getPackageName());
        data.addProperty("deviceId", getIMEI());
        data.addProperty("type", type);
        data.addProperty("log", errorLog);
        return data.toString();
    }

    public static void startActivity(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
