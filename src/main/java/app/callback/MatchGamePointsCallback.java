/*
 * Applies the user's point info to the match settings screen when the status is "1" and data
 * exists. The fillmoeny value becomes the point count, shown with a number animation. The
 * membertime value decides the app's agreed flag and the vip day view.
 */
package app.callback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

public class MatchGamePointsCallback extends HttpCallback<UserPointInfo> {
    public final MatchGameSettingsUI ui;

    public MatchGamePointsCallback(MatchGameSettingsUI ui) {
        this.ui = ui;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        if (userPointInfo.getStatus().equals("1")) {
            if (userPointInfo.getData() != null) {
                if (userPointInfo.getData().getFillmoeny() != null) {
                    //智点
                    int points = (int) Float.parseFloat(userPointInfo.getData().getFillmoeny());
                    // The same integer is stored as the sub-type string and as both reward and
                    // current points before the view animates to it.
                    App.getInstance().setSubType(points + "");
                    MatchGameSettingsUI.setRewardPoints(ui, points);
                    MatchGameSettingsUI.setPoints(ui, points);
                    MatchGameSettingsUI.getPointsView(ui).runNumber(MatchGameSettingsUI.getRewardPoints(ui), "%1$01.0f");
                }
                //会员
                if (userPointInfo.getData().getMembertime() != null) {
                    // Only a value longer than one character counts: "0" clears the label and
                    // shows icon_start_setting_un with agreed false, the same as a null value.
                    if (userPointInfo.getData().getMembertime().length() > 1) {
                        App.getInstance().setAgreed(true);

                        MatchGameSettingsUI.getVipDayView(ui).setText(userPointInfo.getData().getMembertime());
                    } else {
                        App.getInstance().setAgreed(false);

                        MatchGameSettingsUI.getVipDayView(ui).setText("");
                        MatchGameSettingsUI.getVipDayView(ui).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_start_setting_un, 0, 0, 0);
                    }
                } else {
                    App.getInstance().setAgreed(false);

                    MatchGameSettingsUI.getVipDayView(ui).setText("");
                    MatchGameSettingsUI.getVipDayView(ui).setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_start_setting_un, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onFailure(String s) {

    }
}
