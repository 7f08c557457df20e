/*
 * Runnable that initializes analytics through both StatsAgent and UMConfigure, using a debug or
 * release app key and the build channel, then starts StatsAgent.
 */
package app.session;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;

import app.download.StatsAgent;
import com.umeng.commonsdk.UMConfigure;

public final class StatsInitTask implements Runnable {
    public final boolean debug;

    public StatsInitTask(boolean debug) {
        super();
        this.debug = debug;
    }

    @Override
    public void run() {
        // The debug flag chosen in AppInitializer picks which key is used.
        String appKey = debug ? "YOUR_DEBUG_APP_KEY" : "YOUR_APP_KEY";

        StatsAgent.init(App.getAppContext(), appKey, Constants.getChannel());

        UMConfigure.init(App.getAppContext(), appKey, Constants.getChannel(), 1, "");
        // Start runs only after both initializations have been called.
        StatsAgent.start();
    }
}
