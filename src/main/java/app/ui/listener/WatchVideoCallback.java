/*
 * Handles the reward returned after a video is watched. When its type is "1", it shows a
 * RewardResultDialog with the granted amount that neither back nor an outside touch can cancel.
 * Dismissing that dialog reloads the make-money data. Other types and failures show nothing.
 */
package app.ui.listener;

import android.app.Dialog;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.model.WatchVideoBean;
import com.zallalio.fbagame.view.RewardResultDialog;

public class WatchVideoCallback extends HttpCallback<WatchVideoBean> {

    public final MakeMoneyWatchListener owner;
    public WatchVideoCallback(MakeMoneyWatchListener outer){
        owner = outer;
    }

    //@formatter:off
    @Override public void onSuccess(WatchVideoBean info) {
        WatchVideoBean.Data data = info.getData();
                // Calling equals on the literal tolerates a null type, which then shows no dialog.
                if ("1".equals(data.getType())) {
                    Dialog dialog = new RewardResultDialog(((BaseFragment) owner.fragment).activity, data.getNum(),"");
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnDismissListener(new RewardDismissListener(this));
                    dialog.show();
                }
    }
    @Override public void onFailure(String msg) {

    }
    //@formatter:on
};
