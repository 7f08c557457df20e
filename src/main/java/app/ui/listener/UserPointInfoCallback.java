/*
 * Shows the user's point count on the new home screen. When the status is "1" and the coin view
 * exists, the fill money is set as text and passed to runNumber as an int with a zero-decimal
 * format. Other statuses and failures change nothing.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.NewHomeFragment;
import com.zallalio.fbagame.model.UserPointInfo;

public class UserPointInfoCallback extends HttpCallback<UserPointInfo> {

    public final NewHomeFragment fragment;

    public UserPointInfoCallback(NewHomeFragment newHomeFragment) {
        fragment = newHomeFragment;
    }

    //@formatter:off
    @Override public void onSuccess(UserPointInfo info) {
        if (info.getStatus().equals("1")) {
            if (fragment.coinCountView != null) {
                fragment.coinCountView.setText(info.getData().getFillmoeny());
                // The value must be a whole number: "250" gives 250, while "2.5" makes parseInt
                // throw.
                fragment.coinCountView.runNumber(Integer.parseInt(info.getData().getFillmoeny()),"%1$01.0f");
            }
        }
    }

    @Override 
    public void onFailure(String msg) {
    
    }
    //@formatter:on
};
