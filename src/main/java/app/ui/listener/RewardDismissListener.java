/*
 * When the reward result dialog closes, this reaches the make-money fragment through
 * WatchVideoCallback and its MakeMoneyWatchListener and reloads that fragment's data.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;

public class RewardDismissListener implements DialogInterface.OnDismissListener {

    public final WatchVideoCallback owner;

    public RewardDismissListener(WatchVideoCallback outer) {
        owner = outer;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        NewMakeMoneyFragment.refreshData(owner.owner.fragment);
    }
};
