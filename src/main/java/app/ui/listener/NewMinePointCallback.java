/*
 * Updates the mine page from a successful points response. It stores the Ispass value on the
 * fragment and fills the points and Hongb counters the same way the MakeMoneyFragment points
 * callback does. It then sets the VIP button text and icon from the member time. The VIP step runs
 * only when both the VIP text view and the VIP icon view exist.
 */
package app.ui.listener;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.NewMineFragment;
import com.zallalio.fbagame.model.UserPointInfo;

import app.net.api.HttpCallback;

/**
 * Handler for user points update on mine page.
 */
public class NewMinePointCallback extends HttpCallback<UserPointInfo> {
    public final NewMineFragment mineFragment;
    public NewMinePointCallback(NewMineFragment fragment) {
        this.mineFragment = fragment;
    }

    @Override
    public void onSuccess(UserPointInfo response) {
        if (response.getStatus().equals("1")) {
            // certificationStatus is set before any view check, so it is updated even when the
            // views are null.
            mineFragment.certificationStatus = response.getData().getIspass();
            // The points view check also guards the Hongb view, so cash is shown only when the
            // points view exists.
            if (NewMineFragment.getPointsView(mineFragment) != null) {
                NewMineFragment.getPointsView(mineFragment).setText(response.getData().getFillmoeny());
                NewMineFragment.getPointsView(mineFragment).runNumber(
                        Integer.parseInt(response.getData().getFillmoeny()), "%1$01.0f");
                if (response.getData().getCash() != null) {
                    NewMineFragment.getHongbView(mineFragment).setText(response.getData().getCash());
                    NewMineFragment.getHongbView(mineFragment).runNumber(
                            Float.parseFloat(response.getData().getCash()), "%1$01.2f");
                }
            }
            // This return skips only the VIP part; the counters above have already been set.
            if (NewMineFragment.getVipText(mineFragment) == null || NewMineFragment.getVipIcon(mineFragment) == null) {
                return;
            }
            if (response.getData().getMembertime() != null) {
                // A membertime of length 0 or 1 is treated like null and shows the plain VIP text
                // and icon. A longer value shows the renewal text, the selected icon and the time
                // itself.
                if (response.getData().getMembertime().length() > 1) {
                    NewMineFragment.getVipText(mineFragment).setText("续费");
                    NewMineFragment.getVipIcon(mineFragment).setImageResource(R.mipmap.icon_mine_vip_sel);
                    NewMineFragment.getVipTimeText(mineFragment).setText(response.getData().getMembertime());
                } else {
                    NewMineFragment.getVipText(mineFragment).setText("开通VIP");
                    NewMineFragment.getVipIcon(mineFragment).setImageResource(R.mipmap.icon_mine_lit_vip);
                }
            } else {
                NewMineFragment.getVipText(mineFragment).setText("开通VIP");
                NewMineFragment.getVipIcon(mineFragment).setImageResource(R.mipmap.icon_mine_lit_vip);
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
