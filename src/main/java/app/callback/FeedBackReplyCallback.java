/*
 * Handles the reply-submit response for the feedback list and reaches the activity through the
 * FeedBackSubmitListener that created it. The response is parsed as JSON. Status 1 shows a success
 * toast, closes the reply box, adds the reply text to the adapter at the stored position, and
 * clears the edit text and its tag. Any other status, or a failed request, shows a failure toast.
 * A null or unparsable response shows nothing.
 */
package app.callback;

import app.download.CustomToast;
import app.net.api.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackReplyCallback extends HttpCallback<String> {

    public final FeedBackSubmitListener parent;

    public FeedBackReplyCallback(FeedBackSubmitListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String response) {
        if (response == null) {
            return;
        }
        try {
            JSONObject jo = new JSONObject(response);
            if (jo.getInt("status") == 1) {
                CustomToast.showShort(parent.activity, "回复成功");
                com.zallalio.fbagame.activity.FeedBackListActivity.closeReply(parent.activity);
                // The reply text is read here before the edit box is cleared below; if the order
                // were swapped, an empty reply would be added.
                com.zallalio.fbagame.activity.FeedBackListActivity.getAdapter(parent.activity).addReply(com.zallalio.fbagame.activity.FeedBackListActivity.getReplyEdit(parent.activity).getText().toString(), com.zallalio.fbagame.activity.FeedBackListActivity.getReplyPos(parent.activity));
                com.zallalio.fbagame.activity.FeedBackListActivity.getReplyEdit(parent.activity).setText("");
                com.zallalio.fbagame.activity.FeedBackListActivity.getReplyEdit(parent.activity).setTag("");
                return;
            } else {
                CustomToast.showShort(parent.activity, "回复失败");
            }
            return;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        CustomToast.showShort(parent.activity, "回复失败");
    }
}
