package com.normevo.lib.core.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.normevo.account.BuildConfig;
import com.normevo.kwhttp.StrUtils;
import com.normevo.sdk.tools.AppContext;

import java.util.HashMap;

/**
 * The SDK's small shared helpers: toasts, URLs, the box app and the channel.
 */
public class SdkCore {
    private static final String BOX_PACKAGE_NAME = "com.normevo.box";
    private static final String BOX_HOME_ACTIVITY = "com.normevo.box.module.home.IntentFilterActivity";

    public static void showToast(String message) {
        Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Example: ("http://a/", "/b") and ("http://a", "b") both give "http://a/b".
     */
    public static String joinUrl(String base, String path) {
        if (path == null || path.isEmpty()) {
            return base;
        }
        boolean baseSlash = base.endsWith("/");
        boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        return baseSlash || pathSlash ? base + path : base + "/" + path;
    }

    public static String buildUrl(String base, String path) {
        return joinUrl(base, path);
    }

    public static String hash(String text) {
        return StrUtils.md5Hash(text);
    }

    /**
     * The last path segment of url, without its query.
     */
    public static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? hash(url) : name;
    }

    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    public static String getBoxPackageName() {
        return BOX_PACKAGE_NAME;
    }

    public static void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) AppContext.context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Starts the box app with the action and params as extras; without its home activity only its
     * launcher is opened. Returns whether an activity was started.
     */
    public static boolean startGameBox(Context context, int action, HashMap params, boolean homeActivityMissing) {
        Intent intent;
        if (homeActivityMissing) {
            intent = context.getPackageManager().getLaunchIntentForPackage(BOX_PACKAGE_NAME);
            if (intent == null) {
                return false;
            }
        } else {
            intent = new Intent().setClassName(BOX_PACKAGE_NAME, BOX_HOME_ACTIVITY);
        }
        intent.putExtra("sdk_key_action", action);
        intent.putExtra("sdk_key_params", params);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
