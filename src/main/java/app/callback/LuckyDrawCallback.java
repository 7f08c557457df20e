/*
 * Follows one wheel spin for a draw response. It shows a toast when spinning starts; when the
 * turntable reports a result, it resets the draw state on LuckyWheelActivity and shows the reward
 * held in the response.
 */
package app.callback;

import com.zallalio.fbagame.model.LuckResponse;

import app.download.CustomToast;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.view.turntableview.TurntableView;

public class LuckyDrawCallback implements TurntableView.LuckDrawListener {
    public final LuckyDrawResponseCallback parent;
    public final LuckResponse response;

    public LuckyDrawCallback(LuckyDrawResponseCallback parent, LuckResponse response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onStart() {
        CustomToast.showShort(parent.activity, "开始抽奖");
    }

    @Override
    public void onResult(int status, String msg) {
        // Clearing the requesting flag lets the button send a new request. The usable spin goes
        // back to 0 and auto-spinning is cleared, so the next draw needs the ad again unless the
        // count is 5.
        LuckyWheelActivity.setRequesting(parent.activity, false);
        LuckyWheelActivity.setLuckNum(parent.activity, 0);
        // The spin count is first lowered by one for display, so 3 shows as 2. The stored count is
        // then replaced by the num the server sent, before the reward is shown.
        LuckyWheelActivity.setSpinCount(parent.activity, LuckyWheelActivity.getSpinCount(parent.activity) - 1);
        LuckyWheelActivity.getLuckNumText(parent.activity).setText("" + LuckyWheelActivity.getSpinCount(parent.activity));
        LuckyWheelActivity.getUsableNumText(parent.activity).setText("" + LuckyWheelActivity.getLuckNum(parent.activity));
        LuckyWheelActivity.setAutoSpinning(parent.activity, false);
        LuckyWheelActivity.setSpinCount(parent.activity, response.getData().getNum());
        LuckyWheelActivity.callShowReward(parent.activity, response);
    }
}
