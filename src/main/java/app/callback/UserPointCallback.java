/*
 * Shows the user's point balance on the lottery screen. On status "1", when the number view
 * exists, it sets the text and then animates the view to the value parsed as an integer. Other
 * statuses and failures change nothing.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.UserPointInfo;

public class UserPointCallback extends HttpCallback<UserPointInfo> {
    public final LotteryActivity activity;

    public UserPointCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserPointInfo data) {
        if (data.getStatus().equals("1")) {
            if (LotteryActivity.getMineNumView(activity) != null) {
                LotteryActivity.getMineNumView(activity).setText(data.getData().getFillmoeny());
                LotteryActivity.getMineNumView(activity).runNumber(Integer.parseInt(data.getData().getFillmoeny()), "%1$01.0f");
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
