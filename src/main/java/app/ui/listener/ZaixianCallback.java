/*
 * Reads the online state for the make-money screen. With status "1", a non-zero count turns online
 * counting on and starts the online timer. A count of zero turns counting off and sets the claim
 * text to a free-claim label.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.ZaixianBean;

public class ZaixianCallback extends HttpCallback<ZaixianBean> {

    public final NewMakeMoneyFragment fragment;

    public ZaixianCallback(NewMakeMoneyFragment newMakeMoneyFragment) {
        fragment = newMakeMoneyFragment;
    }

    //@formatter:off
    @Override public void onSuccess(ZaixianBean info) {
        if (info.getStatus().equals("1")) {
            // Any non-zero count, positive or negative, starts the timer; only exactly 0 shows the
            // claim label.
            if (info.getData().getNum() != 0) {
                NewMakeMoneyFragment.setOnlineCounting(fragment, true);
                NewMakeMoneyFragment.getOnlineTimer(fragment).start();
            } else {
                NewMakeMoneyFragment.setOnlineCounting(fragment, false);
                NewMakeMoneyFragment.getClaimText(fragment).setText("免费领");
            }
        }
    }

    @Override public void onFailure(String msg) {
     
    }
    //@formatter:on
};
