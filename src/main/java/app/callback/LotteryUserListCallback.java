/*
 * On success, shows the treasure users from the response data and fills the text banner with items
 * built from the response's sdata, drawn in white.
 */
package app.callback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.LotteryActivity;
import com.zallalio.fbagame.model.TreasureUserList;

import app.net.api.HttpCallback;

public class LotteryUserListCallback extends HttpCallback<TreasureUserList> {

    public final LotteryActivity activity;

    public LotteryUserListCallback(LotteryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TreasureUserList userList) {
        activity.showTreasureUsers(userList.getData());
        LotteryActivity.getTextBanner(activity).setDatasWithColor(LotteryActivity.callBuildBannerItems(activity,userList.getSdata())
                , activity.getResources().getColor(R.color.white));

    }

    @Override
    public void onFailure(String msg) {

    }
}
