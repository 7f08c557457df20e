package app.download;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Page statistics: each screen reports when it is shown and left.
 */
public class PageTracker {

    public static void onPageResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void onPagePause(Context context) {
        MobclickAgent.onPause(context);
    }

    public static void onResume(Context context) {
        onPageResume(context);
    }

    public static void onPageStart(String page) {
        MobclickAgent.onPageStart(page);
    }

    public static void onPageEnd(String page) {
        MobclickAgent.onPageEnd(page);
    }

    public static void pageEnd(String page) {
        onPageEnd(page);
    }
}
