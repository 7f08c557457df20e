/*
 * Picks the dialog to show when the nine-cell pan stops, using the number shown in the cell at the
 * given position.
 */
package app.callback;

import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.view.LotteryDialog;
import com.zallalio.fbagame.view.NineLuckPan;
import com.zallalio.fbagame.view.ThankJoinDialog;

/**
 * 抽奖结果回调：中奖弹出奖励框，未中奖弹出感谢参与框
 */
public class LotteryResultListener implements NineLuckPan.OnLuckPanAnimEndListener {
    public final LotteryActivity activity;

    public LotteryResultListener(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimEnd(int position, String chance, String msg) {
        // The cell text must be an integer string, since parseInt throws otherwise. A value above
        // 0 opens the prize dialog with that number, 0 opens the thank-you dialog, and a negative
        // value shows nothing.
        int chanceNum = Integer.parseInt((String) LotteryActivity.getScrollTexts(activity).get(position));
        if (chanceNum > 0) {
            LotteryDialog luckyDrawDialog = new LotteryDialog(activity, chanceNum, msg, new LotteryActionListener(this));
            luckyDrawDialog.setOnDismissListener(new LotteryDismissListener(this));
            // Both dialogs are not cancelable, so they close only through their own controls, and
            // their dismiss listeners then refresh the lottery data.
            luckyDrawDialog.setCancelable(false);
            luckyDrawDialog.show();
        } else if (chanceNum == 0) {
            ThankJoinDialog thankJoinDialog = new ThankJoinDialog(activity, new ThankJoinCallback(this));
            thankJoinDialog.setOnDismissListener(new ThankJoinDismissListener(this));
            thankJoinDialog.setCancelable(false);
            thankJoinDialog.show();
        }
    }
}
