/*
 * On a reply with status "1", stores the reply's fill-money value as the app's sub type; failures
 * and other statuses leave it unchanged.
 */
package app.qualeza.callbacks;

import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.BaseBean;

import app.net.api.HttpCallback;

public class FillMoneyCallback extends HttpCallback<BaseBean> {
    public final RoomListUI roomList;

    public FillMoneyCallback(RoomListUI roomList) {
        this.roomList = roomList;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        if (bean.getStatus().equals("1")) {
            // Prefixing an empty string turns the value into its string form before it is stored.
            App.getInstance().setSubType("" + bean.getFillmoeny());
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
