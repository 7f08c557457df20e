package app.download;

import android.util.Log;

/**
 * Debug log of the app; quiet unless debug is set (AppInitializer sets it from the build's flag).
 */
public class AppLogger {
    public static final String TAG = "fbagame";
    public static boolean debug = false;

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
