/*
 * When the result dialog closes, reloads the activity's mine number and then its treasure user
 * list, so both follow the draw just shown.
 */
package app.callback;

import android.content.DialogInterface;

import com.zallalio.fbagame.activity.LotteryActivity;

public class LotteryMultiDrawDismissListener implements DialogInterface.OnDismissListener {

    public final LotteryLuckPanListener lotteryListener;

    public LotteryMultiDrawDismissListener(LotteryLuckPanListener lotteryListener) {
        this.lotteryListener = lotteryListener;
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        LotteryActivity.callLoadMineNum(lotteryListener.clickListener.activity);
        LotteryActivity.callLoadTreasureUsers(lotteryListener.clickListener.activity);
    }
}
