/*
 * Handles the reply to an app-brief request for SoftDetailActivity. It hides the progress bar,
 * stores a usable reply on the activity and displays it. It sets load state 19 when the reply is
 * null, has status 0 or an empty list, or when the request fails.
 */
package app.callback;

import android.text.TextUtils;
import android.view.View;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.AppBrief;

public class AppBriefCallback extends HttpCallback<AppBrief> {
    public final SoftDetailActivity activity;

    public AppBriefCallback(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppBrief response) {
        SoftDetailActivity.getProgressBar(activity).setVisibility(View.GONE);
        if (response != null) {
            SoftDetailActivity.getSoftView(activity).setFocusable(true);
            SoftDetailActivity.getSoftView(activity).setFocusableInTouchMode(true);
            SoftDetailActivity.getSoftView(activity).requestFocus();
            SoftDetailActivity.setAppBrief(activity, response);
            // The check reads back the stored brief rather than the parameter. A reply counts as
            // usable only with a nonzero status and a non-empty list, and state 16 is set before
            // applyBrief runs.
            if (SoftDetailActivity.getAppBrief(activity) != null && SoftDetailActivity.getAppBrief(activity).status != 0
                    && !TextUtils.isEmpty(SoftDetailActivity.getAppBrief(activity).list)) {
                SoftDetailActivity.setLoadState(activity, 16);
                SoftDetailActivity.applyBrief(activity, SoftDetailActivity.getAppBrief(activity));
            } else {
                SoftDetailActivity.setLoadState(activity, 19);
            }
        } else {
            SoftDetailActivity.setLoadState(activity, 19);
        }
    }

    @Override
    public void onFailure(String error) {
        SoftDetailActivity.setLoadState(activity, 19);
    }
}
