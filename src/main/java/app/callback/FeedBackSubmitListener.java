/*
 * Send handler for a feedback reply. If the reply text is empty or no feedback id is set, it shows
 * a toast and stops. Otherwise it sends the text with the user's union id and the feedback id. The
 * response goes to a FeedBackReplyCallback that holds this listener to reach the activity.
 */
package app.callback;

import android.text.TextUtils;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.activity.FeedBackListActivity;

public class FeedBackSubmitListener implements android.view.View.OnClickListener {

    public final FeedBackListActivity activity;

    public FeedBackSubmitListener(FeedBackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // TextUtils.isEmpty treats null and zero-length text as empty; whitespace-only text
        // passes.
        if (TextUtils.isEmpty(com.zallalio.fbagame.activity.FeedBackListActivity.getReplyEdit(activity).getText())) {
            CustomToast.showShort(activity, "回复不能为空");
            return;
        }
        if (com.zallalio.fbagame.activity.FeedBackListActivity.getReplyId(activity) == null) {
            CustomToast.showShort(activity, "反馈不存在");
            return;
        }
        AppApiClient.getInstance(activity).sendMessage(new FeedBackReplyCallback(this), AppPrefs.getUnionId(activity), com.zallalio.fbagame.activity.FeedBackListActivity.getReplyEdit(activity).getText().toString(), com.zallalio.fbagame.activity.FeedBackListActivity.getReplyId(activity));
    }
}
