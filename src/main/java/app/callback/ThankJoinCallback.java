/*
 * The thank-you dialog's refresh action starts one more draw on the lottery activity's luck pan,
 * reached through the result listener.
 */
package app.callback;

import com.zallalio.fbagame.activity.LotteryActivity;

import app.ui.callback.RefreshCallback;

/**
 * 感谢参与弹框的"再转一次"回调
 */
public class ThankJoinCallback implements RefreshCallback {
    public final LotteryResultListener owner;

    public ThankJoinCallback(LotteryResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        LotteryActivity.getLuckPan(owner.activity).startSingleDraw();
    }
}
