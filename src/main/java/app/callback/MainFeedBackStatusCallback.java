/*
 * Reads the feedback status for MainActivity. The response is parsed as JSON. Status 0 hides the
 * feedback view and posts a FlagHolder with false; any other status shows the view and posts true.
 * A null response returns early. A JSON error is printed, and then nothing is posted or changed.
 * Failures do nothing.
 */
package app.callback;

import android.view.View;

import app.data.holder.EventBusUtil;
import app.data.holder.FlagHolder;
import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.MainActivity;
import org.json.JSONObject;

import org.json.JSONException;

public class MainFeedBackStatusCallback extends HttpCallback<String> {

    public final MainActivity activity;

    public MainFeedBackStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        if (response == null) {
            return;
        }
        try {
            FlagHolder holder = new FlagHolder();
            JSONObject jo = new JSONObject(response);
            if (jo.getInt("status") == 0) {
                holder.setFlag(false);
                activity.mViewFeedBack.setVisibility(View.GONE);
            } else {
                holder.setFlag(true);
                activity.mViewFeedBack.setVisibility(View.VISIBLE);
            }
            EventBusUtil.post(holder);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
