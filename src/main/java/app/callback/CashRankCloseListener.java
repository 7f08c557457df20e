/*
 * Closes the points ranking screen when its close view is tapped, by finishing the activity.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.ActivityCashRank;

/**
 * 积分排行关闭
 * <p>
 */
public class CashRankCloseListener implements View.OnClickListener {
    public final ActivityCashRank activity;

    public CashRankCloseListener(ActivityCashRank activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
