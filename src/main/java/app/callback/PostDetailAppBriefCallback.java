/*
 * Stores the app brief returned for a post on PostDetailActivity. The brief is shown only when its
 * status is nonzero and its list text is non-empty. A null reply or a failed request leaves the
 * screen unchanged.
 */
package app.callback;

import android.text.TextUtils;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.model.AppBrief;

public class PostDetailAppBriefCallback extends HttpCallback<AppBrief> {
    public final PostDetailActivity activity;

    public PostDetailAppBriefCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppBrief appBriefB) {

        if (appBriefB != null) {
            PostDetailActivity.setAppBrief(this.activity, appBriefB);
            if (PostDetailActivity.getAppBrief(activity).status != 0) {
                // The brief is stored before these checks, so the activity keeps the latest reply
                // even when it is not shown.
                if(!TextUtils.isEmpty(PostDetailActivity.getAppBrief(this.activity).list)) {
                    PostDetailActivity.showBriefFor( activity, PostDetailActivity.getAppBrief(activity));
                }

            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
