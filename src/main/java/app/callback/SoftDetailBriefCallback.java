/*
 * Forwards the app brief to the detail page's brief listener. The result is dropped when the
 * response is null or no listener is set, and failures are ignored.
 */
package app.callback;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.AppBrief;

import app.net.api.HttpCallback;

/**
 * 应用简介数据回调
 */
public class SoftDetailBriefCallback extends HttpCallback<AppBrief> {
    public final SoftDetailActivity activity;

    public SoftDetailBriefCallback(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppBrief response) {
        if (response != null && SoftDetailActivity.getBriefListener(activity) != null) {
            SoftDetailActivity.getBriefListener(activity).onBrief(response);
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
