/*
 * Resolves the server host at startup. It fetches host configuration from one decoded source and
 * tries a second source only if the base host still equals a fixed string. It then either sends
 * message 0 to the guide handler or loads the ad.
 */
package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.common.Constants;

import app.download.GameUtils;

public class GuideHostCheckTask implements Runnable {

    public final GuideActivity activity;

    public GuideHostCheckTask(GuideActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void run() {
        GameUtils.fetchConfigHosts(GuideActivity.getStatsHelper(activity).decode("6+q5EGsMgMdV3T+DQ7IVH4x5bEFCwVHAI2/FcqHKpRm2BlaGaX8keGt/iRiZOaXT"));
        // Both checks read the host constant at that moment, so whether they pass depends on what
        // the preceding fetch left in it.
        if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
            GameUtils.fetchConfigHosts(GuideActivity.getStatsHelper(activity).decode("qShlZxZtGo4voGaXHf5PnRe4HJBF0priPcvqSleeSiBqehfoZZYbm1FHUQAbbeHo"));
        }

        if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
            GuideActivity.getHandler(activity).sendEmptyMessage(0);
        } else {
            GuideActivity.invokeLoadAd(activity);
        }
    }
}
