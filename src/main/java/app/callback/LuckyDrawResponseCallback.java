/*
 * Handles the response to the lucky wheel's draw request.
 */
package app.callback;

import android.widget.Toast;

import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.model.LuckResponse;

import app.download.CustomToast;
import app.net.api.HttpCallback;

public class LuckyDrawResponseCallback extends HttpCallback<LuckResponse> {
    public final LuckyWheelActivity activity;

    public LuckyDrawResponseCallback(LuckyWheelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LuckResponse response) {
        if (response.getStatus().equals("1")) {
            // Status "1" spins the turntable to the returned id plus one, so id 2 lands on 3. The
            // requesting flag stays set until LuckyDrawCallback.onResult clears it.
            LuckyWheelActivity.getTurntableView(activity).spin(response.getData().getId() + 1,new LuckyDrawCallback(this, response));
        } else {
            // Any other status, or a network failure, clears the flag right away and shows a toast
            // with the server message or a network error.
            LuckyWheelActivity.setRequesting(activity, false);
            Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onFailure(String msg) {
        LuckyWheelActivity.setRequesting(activity, false);
        CustomToast.showShort(activity, "网络错误!");
    }
}
