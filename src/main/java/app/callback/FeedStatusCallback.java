/*
 * Reads an integer status from a raw JSON reply and shows the activity's point view for any
 * non-zero value, hiding it for 0.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.FeedContentActivity;

import app.net.api.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedStatusCallback extends HttpCallback<String> {
    public final FeedContentActivity activity;

    public FeedStatusCallback(FeedContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String resp) {
        if (resp != null) {
            // A null reply, a reply that is not JSON, or one without an integer status leaves the
            // view as it was; parse errors are only printed.
            try {
                JSONObject json = new JSONObject(resp);
                int status = json.getInt("status");
                if (status == 0) {
                    activity.pointView.setVisibility(View.GONE);
                } else {
                    activity.pointView.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
