/*
 * When the prize dialog closes, reloads the user's own count and the treasure user list on the
 * lottery activity held by the result listener.
 */
package app.callback;

import android.content.DialogInterface;

import com.zallalio.fbagame.activity.LotteryActivity;

/**
 * 抽奖结果的弹框关闭回调
 */
public class LotteryDismissListener implements DialogInterface.OnDismissListener {
    public final LotteryResultListener owner;

    public LotteryDismissListener(LotteryResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LotteryActivity.callLoadMineNum(owner.activity);
        LotteryActivity.callLoadTreasureUsers(owner.activity);
    }
}
