/*
 * Shows the user's advance cash balance when the points request returns. Only a status of "1"
 * updates the view, and the failure path does nothing, so the view keeps its old value.
 */
package app.callback;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

/**
 * 预支奖励获取
 * <p>
 */
public class AdvanceCashCallback extends HttpCallback<UserPointInfo> {
    public final ActivityAdvance activity;

    public AdvanceCashCallback(ActivityAdvance activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserPointInfo volleyBean) {
        if (volleyBean.getStatus().equals("1")) {
            if (ActivityAdvance.getCashCountView(activity) != null) {
                // The text is set to the raw string first, then runNumber counts to the parsed
                // float. The format "%1$01.2f" gives two decimals, so cash "12.5" ends as 12.50,
                // and a non-numeric string makes Float.parseFloat throw.
                ActivityAdvance.getCashCountView(activity)
                        .setText(volleyBean.getData().getCash());
                ActivityAdvance.getCashCountView(activity)
                        .runNumber(
                                Float.parseFloat(volleyBean.getData().getCash()),
                                "%1$01.2f");
            }
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
