/*
 * Switches the points ranking when a radio tab is picked: the button's tag holds the rank type as
 * an integer string, which is stored on the activity before initData reloads the list.
 */
package app.callback;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallalio.fbagame.activity.ActivityCashRank;

/**
 * 积分排行切换
 * <p>
 */
public class CashRankCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ActivityCashRank activity;

    public CashRankCheckedListener(ActivityCashRank activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        RadioButton rb = (RadioButton) activity.findViewById(resId);
        // Only a checked button acts, and a tag that is not an integer string makes parseInt
        // throw.
        if (rb.isChecked()) {
            ActivityCashRank.setRankType(activity, Integer.parseInt(rb.getTag().toString()));
            activity.initData();
        }
    }
}
