/*
 * Close button handler for the lottery page; it finishes the activity directly, with no
 * confirmation and no result set.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LotteryActivity;

/**
 * 抽奖页关闭按钮监听器
 */
public class LotteryCloseListener implements View.OnClickListener {
    public final LotteryActivity activity;

    /**
     * 构造函数
     */
    public LotteryCloseListener(LotteryActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击关闭按钮，关闭抽奖 Activity
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
