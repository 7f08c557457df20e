/*
 * When the thank-you dialog closes, reloads the user's own count and the treasure user list, the
 * same refresh the prize dialog's dismiss performs.
 */
package app.callback;

import android.content.DialogInterface;

import com.zallalio.fbagame.activity.LotteryActivity;

/**
 * 感谢参与弹框的关闭回调（刷新抽奖信息）
 */
public class ThankJoinDismissListener implements DialogInterface.OnDismissListener {
    public final LotteryResultListener owner;

    public ThankJoinDismissListener(LotteryResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LotteryActivity.callLoadMineNum(owner.activity);
        LotteryActivity.callLoadTreasureUsers(owner.activity);
    }
}
