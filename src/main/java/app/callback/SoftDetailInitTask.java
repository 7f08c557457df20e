package app.callback;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.common.Constants;

import app.download.GameUtils;

/**
 * 应用详情初始化任务
 */
public class SoftDetailInitTask implements Runnable {
    public final SoftDetailActivity activity;

    public SoftDetailInitTask(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void run() {
        // The first config is always loaded.
        SoftDetailActivity.loadConfig(activity, SoftDetailActivity.getDecoder(activity)
                .decode("6+q5EGsMgMdV3T+DQ7IVH4x5bEFCwVHAI2/FcqHKpRm2BlaGaX8keGt/iRiZOaXT"));

        // The second config is loaded only when the host equals this value. Message 17 is then sent
        // with whatever host there is: with none found, the request fails and the page shows its retry.
        if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
            SoftDetailActivity.loadConfig(activity, SoftDetailActivity.getDecoder(activity)
                    .decode("qShlZxZtGo4voGaXHf5PnRe4HJBF0priPcvqSleeSiBqehfoZZYbm1FHUQAbbeHo"));
            // Neither config gave a host: the hosts stored by an earlier discovery, as the start takes them.
            GameUtils.fetchConfigHosts(null);
            SoftDetailActivity.getLoadHandler(activity).sendEmptyMessage(17);
        }
    }
}
