/*
 * When the online reward dialog reports a finished reward, this reloads the make-money data and
 * then the online counting state, in that order.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.view.OnlineRewardDialog;

public class OnlineRewardListener implements OnlineRewardDialog.OnRewardListener {

    public final NewMakeMoneyFragment fragment;

    public OnlineRewardListener(NewMakeMoneyFragment newMakeMoneyFragment) {
        fragment = newMakeMoneyFragment;
    }

    //@formatter:off
    @Override public void onRewardFinished() {
        NewMakeMoneyFragment.refreshData(fragment);
        NewMakeMoneyFragment.refreshOnlineState(fragment);
    }
    //@formatter:on
};
