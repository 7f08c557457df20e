/*
 * Passes the data list from a cash-list reply to ActivityAdvance.renderCashList; a failed request
 * is ignored and the screen is left as it was.
 */
package app.callback;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.model.CashListBean;

public class CashListCallback extends HttpCallback<CashListBean> {
    public final ActivityAdvance activity;

    public CashListCallback(ActivityAdvance activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CashListBean data) {
        ActivityAdvance.renderCashList(activity, data.getData());
    }

    @Override
    public void onFailure(String error) {
    }
}
