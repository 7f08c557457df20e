/*
 * Passes the points ranking response to the ranking screen only when its status is "1". Any other
 * status and any network failure are dropped, leaving the shown list unchanged.
 */
package app.callback;

import com.zallalio.fbagame.activity.ActivityCashRank;
import com.zallalio.fbagame.model.CashTopBean;

import app.net.api.HttpCallback;

/**
 * 积分排行榜请求返回
 * <p>
 */
public class CashTopCallback extends HttpCallback<CashTopBean> {
    public final ActivityCashRank activity;

    public CashTopCallback(ActivityCashRank activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CashTopBean cashTopBean) {
        if (cashTopBean.getStatus().equals("1")) {
            ActivityCashRank.showRank(activity, cashTopBean);
        }
    }

    @Override
    public void onFailure(String msg) {

    }
}
