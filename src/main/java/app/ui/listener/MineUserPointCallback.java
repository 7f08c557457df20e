/*
 * Fills MineFragment's points counter and VIP text from a user-point reply whose status is "1".
 * Other statuses, and failures, change nothing.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MineFragment;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

public class MineUserPointCallback extends HttpCallback<UserPointInfo> {
    public final MineFragment fragment;

    public MineUserPointCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserPointInfo pointInfo) {
        if (pointInfo.getStatus().equals("1")){
            if (fragment.pointsView != null) {
                // The fillmoeny string is parsed as an int, so a non-numeric value throws here
                // before the VIP text is set.
                fragment.pointsView.runNumber((Integer.parseInt(pointInfo.getData().getFillmoeny())), "%1$01.0f");
            }
            if (pointInfo.getData().getMembertime()!=null){
                // A member time of length 0 or 1, such as "0", gets the same fixed text as a null
                // one. A value such as "30" is shown as it is.
                if (pointInfo.getData().getMembertime().length()>1){
                    fragment.vipView.setText(pointInfo.getData().getMembertime());
                } else {
                    fragment.vipView.setText("未开通");
                }
            }else {
                fragment.vipView.setText("未开通");
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }

}
