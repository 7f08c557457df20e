/*
 * Handles the channel play-info reply on the guide screen. When the reply and its data are both
 * present, it copies the ad type and three values from the data into static Constants fields.
 * Every path, failure included, then goes on to GuideActivity.invokeLoadConfig.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.QudaoPlayInfo;

public class GuideAdCallback extends HttpCallback<QudaoPlayInfo> {
    public final GuideActivity activity;

    public GuideAdCallback(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(QudaoPlayInfo data) {
        if (data != null) {
            if (data.getData() != null) {
                // These fields are written before invokeLoadConfig runs, so that step can read the
                // new values.
                Constants.AD_TYPE = data.getShowtype();
                Constants.VERTICAL = data.getData().getVerid();
                Constants.NEWINFO = data.getData().getInpuid();
                Constants.START_PAGE = data.getData().getStartpage();
                GuideActivity.invokeLoadConfig(activity);
            } else {
                GuideActivity.invokeLoadConfig(activity);
            }
        } else {
            GuideActivity.invokeLoadConfig(activity);
        }
    }

    @Override
    public void onFailure(String error) {
        GuideActivity.invokeLoadConfig(activity);
    }
}
