/*
 * Retry handler on the result dialog. It closes the dialog, which also fires its dismiss listener
 * and reloads data, then simulates a click on the ll_double_luck view.
 */
package app.callback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.LotteryActivity;

import app.ui.callback.RefreshCallback;

public class LotteryRetryListener implements RefreshCallback {
    public final LotteryLuckPanListener lotteryListener;

    public LotteryRetryListener(LotteryLuckPanListener lotteryListener) {
        this.lotteryListener = lotteryListener;
    }
    @Override
    public void onRefresh() {
        LotteryActivity.getResultDialog(lotteryListener.clickListener.activity).dismiss();
        lotteryListener.clickListener.activity.findViewById(R.id.ll_double_luck).callOnClick();
    }
}
