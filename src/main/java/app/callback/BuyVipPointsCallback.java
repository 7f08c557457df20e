/*
 * Shows the user's membership expiry from a points reply in the activity's VIP label; nothing
 * changes on failure, on a status other than "1" or when the data is null.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.UserPointInfo;

public class BuyVipPointsCallback  extends HttpCallback<UserPointInfo> {
    public final BuyVipActivity activity;

    public BuyVipPointsCallback(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserPointInfo getInfo) {
        if (getInfo.getStatus().equals("1")) {
            if (getInfo.getData() != null) {
                if (getInfo.getData().getMembertime() != null) {
                    // A membertime of length 0 or 1 counts as no membership, the same as null.
                    // Only a longer value is shown, and only then is the app marked as agreed
                    // through App.setAgreed(true).
                    if (getInfo.getData().getMembertime().length() > 1) {
                        App.getInstance().setAgreed(true);
                        activity.vipText.setText(getInfo.getData().getMembertime());
                    } else {
                        activity.vipText.setText("您当前还不是VIP");
                    }
                } else {
                    activity.vipText.setText("您当前还不是VIP");
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
