/*
 * Claims the offline earnings from OfflineEarningsDialog using the dialog's point value and reward
 * kind 2, and picks the route by App's agreed flag. The agreed route asks GameUtils for reward
 * points directly. The other route plays a reward video through AdManager and reports to
 * OfflineRewardAdCallback. Both callbacks hold this listener so they can reach the dialog.
 */
package app.dialog.listener;

import android.view.View;

import app.ad.AdManager;
import app.download.GameUtils;

import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.view.OfflineEarningsDialog;

public class OfflineEarningsVideoClickListener implements View.OnClickListener{
    public final OfflineEarningsDialog dialog;

    public OfflineEarningsVideoClickListener(OfflineEarningsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The agreed path requests reward points with type 2 and reports through
        // OfflineRewardCallback, which shows the server result.
        if (App.getInstance().isAgreed()) {
            // The point is turned into a string by concatenation before it is sent.
            GameUtils.requestRewardPoints(OfflineEarningsDialog.getAppContext(dialog),
                                      OfflineEarningsDialog.getPoint(dialog) + "",
                                      2,
                                      new OfflineRewardCallback(this));
        }
        else {
            AdManager.getInstance().showRewardVideoWithIds(OfflineEarningsDialog.getAppContext(dialog),
                                                           Constants.AD_TYPE,
                                                           2,
                                                           OfflineEarningsDialog.getPoint(dialog),
                                                           new OfflineRewardAdCallback(this));
        }
    }
}
