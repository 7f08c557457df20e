/*
 * Small helpers: a random offset, a megabyte size label and the screen size in pixels.
 */
package app.download;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Random;

public class MiscUtil {

    public static int randomInRange(int min, int max) {
        // Returns min plus a value from 0 up to max - 1, e.g. (5, 10) gives 5 to 14; max must be
        // positive or nextInt throws.
        return min + new Random().nextInt(max);
    }

    /**
     * 按照格式显示文件的大小
     *
     * @param size
     * @return
     */
    public static String formatSize(long size) {
        if (size < 0) {
            return "2.1M";
        }
        String temp = "";
        // The value is cut to one decimal, not rounded: 1,000,000 bytes is 0.9536 MB and prints
        // "0.9M", and 1,572,864 bytes prints "1.5M".
        double sizeInMb = size * 1.0 / (1024 * 1024);
        temp = sizeInMb + "";
        int pos = temp.indexOf(".");
        if (pos == -1) {// 没有小数点
            return temp + "M";
        }
        if (pos + 1 == temp.length()) {// 小数点在结尾
            return temp.substring(0, pos) + "M";
        }
        return temp.substring(0, pos + 2) + "M";
    }

    /**
     * 获取屏幕的大小
     *
     * @param context
     * @return {width, height}
     */
    public static int[] getScreenPixels(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        // With a null context the fresh metrics stay zero, so {0, 0} is returned.
        if (context != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(metrics);
        }

        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
