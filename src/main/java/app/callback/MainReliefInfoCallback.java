/*
 * Sets up MainActivity's floating relief image from the relief info response. It acts only when
 * the "other" block exists, isview is present and not "0", and showmode is present. It then loads
 * the logo into the float image and attaches one of three click listeners. After that, isview "1"
 * shows the close button, "2" hides it, and any other value leaves it unchanged. Failures are
 * ignored.
 */
package app.callback;

import android.view.View;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.model.ReliefInfo;

public class MainReliefInfoCallback extends HttpCallback<ReliefInfo> {

    public final MainActivity activity;

    public MainReliefInfoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReliefInfo reliefInfo) {
        if (reliefInfo.getData().getOther() != null
                && reliefInfo.getData().getOther().getIsview() != null
                && !reliefInfo.getData().getOther().getIsview().equals("0")
                && reliefInfo.getData().getOther().getShowmode() != null) {
            // Showmode "2" is tracked per day. The first time on a given date, "show" is stored
            // under today's date key and ReliefShowOnceListener is chosen. Later loads on the same
            // day find the key and choose ReliefShowCachedListener.
            if (reliefInfo.getData().getOther().getShowmode().equals("2")) {
                if (AppPrefs.getValueByKey(((BaseActivity) activity).activity, GameUtils.getTodayDate()) == null) {
                    AppPrefs.setValue(((BaseActivity) activity).activity, GameUtils.getTodayDate(), "show");
                    GlideImageLoader.loadImage(reliefInfo.getData().getOther().getLogo(), MainActivity.getFloatImage(activity));
                    MainActivity.getFloatImage(activity).setOnClickListener(new ReliefShowOnceListener(this, reliefInfo));
                } else {
                    GlideImageLoader.loadImage(reliefInfo.getData().getOther().getLogo(), MainActivity.getFloatImage(activity));
                    MainActivity.getFloatImage(activity).setOnClickListener(new ReliefShowCachedListener(this, reliefInfo));
                }
            } else {
                // Any showmode other than "2" uses the default listener and stores no daily
                // record.
                GlideImageLoader.loadImage(reliefInfo.getData().getOther().getLogo(), MainActivity.getFloatImage(activity));
                MainActivity.getFloatImage(activity).setOnClickListener(new ReliefShowDefaultListener(this, reliefInfo));
            }
            if (reliefInfo.getData().getOther().getIsview().equals("1")) {
                MainActivity.getFloatCloseButton(activity).setVisibility(View.VISIBLE);
            } else if (reliefInfo.getData().getOther().getIsview().equals("2")) {
                MainActivity.getFloatCloseButton(activity).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
