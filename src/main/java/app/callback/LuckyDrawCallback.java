package app.callback;

import com.zallalio.fbagame.model.LuckResponse;

import app.download.CustomToast;
import app.dialog.listener.TurntableView;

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
        // Clears the request flag and the ad spin, lowers the count and refreshes both labels; the
        // server's num then replaces the local count.
        parent.activity.setRequesting(false);
        parent.activity.setLuckNum(0);
        parent.activity.setSpinCount(parent.activity.getSpinCount() - 1);
        parent.activity.getLuckNumText().setText("" + parent.activity.getSpinCount());
        parent.activity.getUsableNumText().setText("" + parent.activity.getLuckNum());
        parent.activity.setAutoSpinning(false);
        parent.activity.setSpinCount(response.getData().getNum());
        // The reward is shown after the state is reset.
        parent.activity.callShowReward(response);
    }
}
