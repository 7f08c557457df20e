package app.download;

import android.content.Context;

/**
 * Usage statistics session: started once per app start with the app key and the channel.
 */
public class StatsAgent {
    public static Context context;
    public static String appKey;
    public static String channel;
    public static long startTime;

    public static void init(Context context, String appKey, String channel) {
        StatsAgent.context = context;
        StatsAgent.appKey = appKey;
        StatsAgent.channel = channel;
    }

    public static void start() {
        startTime = System.currentTimeMillis();
        AppLogger.d("stats start " + appKey + " channel=" + channel);
    }
}
