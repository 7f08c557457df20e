/*
 * Startup setup. It sets the logger's debug flag, runs analytics initialization on the fixed
 * thread pool, and sets up Bugly crash reporting on the calling thread.
 */
package app.session;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import app.data.remote.ThreadPoolHolder;
import app.download.AppLogger;

public class AppInitializer {

    public static final String settingTag = "Setting";

    public static void init(Context context, boolean isDebug) {
        Log.i("isDebug", "isDebug=" + isDebug);
        AppLogger.debug = isDebug;
        // Stats initialization runs asynchronously, so it can finish after initCrashReport and
        // after init has returned.
        ThreadPoolHolder.getFixedPool().execute(new StatsInitTask(isDebug));
        initCrashReport(context, isDebug);
    }

    public static void initCrashReport(Context context, boolean isDebug) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(true);
        // The debug flag is passed through to Bugly along with the user strategy built above.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);
    }
}
