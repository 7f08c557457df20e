/*
 * Refresh hook created by the lottery result listener. It reloads the winners list and starts one
 * more single draw on the wheel, reaching the activity through the owner's activity field.
 */
package app.callback;

import com.zallalio.fbagame.activity.LotteryActivity;
import app.ui.callback.RefreshCallback;

/**
 * 抽奖完成后的刷新回调，重新加载用户列表和转盘
 */
public class LotteryActionListener implements RefreshCallback {
    public final LotteryResultListener owner;

    /**
     * 构造函数
     */
    public LotteryActionListener(LotteryResultListener owner) {
        this.owner = owner;
    }

    /**
     * 刷新中奖用户列表和转盘数据
     */
    @Override
    public void onRefresh() {
        LotteryActivity.callLoadTreasureUsers(owner.activity);
        LotteryActivity.getLuckPan(owner.activity).startSingleDraw();
    }
}
