/*
 * Applies the lucky wheel reply to LuckyWheelActivity. It stores the reward name and spin count,
 * fills the two number views, then builds the wheel slots on a pool thread through
 * LuckyWheelListRunnable. Failures and non-"1" statuses change nothing.
 */
package app.callback;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.model.LuckZListInfo;

import app.data.remote.ThreadPoolHolder;
import app.download.GameUtils;

public class LuckyWheelCallback extends HttpCallback<LuckZListInfo> {
    public final LuckyWheelActivity activity;

    public LuckyWheelCallback(LuckyWheelActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(LuckZListInfo luckZListInfo) {

        if (luckZListInfo.getStatus().equals("1")) {
            LuckyWheelActivity.setRewardName(activity, luckZListInfo.getNum());
            // A nums value that cannot be parsed counts as zero spins.
            LuckyWheelActivity.setSpinCount(activity, GameUtils.parseIntOrZero(luckZListInfo.getNums()));

            // A count of exactly 5 turns on auto-spinning with a luck number of 1; any other
            // count, such as 4 or 6, gives a luck number of 0.
            if (LuckyWheelActivity.getSpinCount(activity) == 5) {
                LuckyWheelActivity.setAutoSpinning(activity, true);
                LuckyWheelActivity.setLuckNum(activity, 1);
            } else {
                LuckyWheelActivity.setLuckNum(activity, 0);
            }


            // The usable-number view receives the luck number, and the luck-number view receives
            // the spin count.
            LuckyWheelActivity.getUsableNumText(activity).setText("" + LuckyWheelActivity.getLuckNum(activity));
            LuckyWheelActivity.getLuckNumText(activity).setText("" + LuckyWheelActivity.getSpinCount(activity));

            ThreadPoolHolder.getFixedPool().execute(new LuckyWheelListRunnable(this, luckZListInfo));
        }
    }
}
