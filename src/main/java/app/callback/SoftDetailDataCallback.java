/*
 * Passes the response's data list, as returned, to the detail page's app-list listener when both
 * the listener and the response exist; failures are ignored.
 */
package app.callback;

import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.DataListBean;

import app.net.api.HttpCallback;

/**
 * 应用列表数据回调
 */
public class SoftDetailDataCallback extends HttpCallback<DataListBean> {
    public final SoftDetailActivity activity;

    public SoftDetailDataCallback(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataListBean response) {
        if (SoftDetailActivity.getAppListListener(activity) != null && response != null) {
            SoftDetailActivity.getAppListListener(activity).onAppList(response.getData());
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
