/*
 * Shortcuts to the application's context, resources, main handler and display metrics, plus the
 * download badge updates, which read the count from getDownloadRedNum. Nothing is cached, so each
 * call asks App again.
 */
package app.download;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

public class ResourceUtil {

    public static Context getAppContext() {
        return App.getAppContext();
    }

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static Resources getResources() {
        return getAppContext().getResources();
    }

    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means it is
        // absent and the height stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }


        return statusBarHeight;
    }

    public static String formatString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static Handler getHandler() {
        return App.getMainHandler();
    }

    public static long getMainThreadId() {
        return App.getTid();
    }

    public static String getPackageName() {
        return getAppContext().getPackageName();
    }

    /**
     * 把像素转换成dip
     *
     * @param width px
     */
    public static int pxToDp(int width) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest: at density 3, 100 px is 33.3 plus 0.5
        // and gives 33 dp, while 50 px gives 17.
        return (int) (width / dm.density + 0.5f);
    }

    /**
     * 把dip转换成像素
     *
     * @param width dip
     */
    public static int dpToPx(int width) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Same rounding: at density 1.5, 7 dp is 10.5 plus 0.5 and gives 11 px.
        return (int) (width * dm.density + 0.5f);
    }


    public static void runOnUiThread(Runnable r) {
        // if called from main thread, running directly
        if (android.os.Process.myTid() == getMainThreadId()) {
            r.run();
        } else {
            getHandler().post(r);
        }
    }

    public static void updateDownloadBadge(TextView tvRedTip) {
        if (tvRedTip == null) {
            return;
        }

        if (tvRedTip == null) {
            return;
        }

        int count = AppInfoDaoHelper.getInstance().getDownloadRedNum();

        // A positive count only sets the text and leaves visibility as it is;
        // updateDownloadBadgeVisible also makes the badge visible.
        if (count <= 0) {
            tvRedTip.setVisibility(View.GONE);
        } else {
            tvRedTip.setText(String.valueOf(count));
        }
    }

    /** The toolbar's download badge: the number of unfinished downloads, hidden at 0. */
    public static void updatePoint(TextView pointView) {
        updateDownloadBadgeVisible(pointView);
    }

    public static void updateDownloadBadgeVisible(TextView tvRedTip) {
        if (tvRedTip == null) {
            return;
        }

        if (tvRedTip == null) {
            return;
        }

        int count = AppInfoDaoHelper.getInstance().getDownloadRedNum();

        // Zero or a negative count hides the badge; any positive count shows it with the number,
        // e.g. 3 shows "3".
        if (count <= 0) {
            tvRedTip.setVisibility(View.GONE);
        } else {
            tvRedTip.setVisibility(View.VISIBLE);
            tvRedTip.setText(String.valueOf(count));
        }
    }
}
