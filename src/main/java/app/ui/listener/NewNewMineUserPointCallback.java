/*
 * Shows a user's points, cash and VIP state on NewNewMineFragment from a UserPointInfo response
 * with status "1". The certification flag is stored first. Next the points and cash views are set
 * and animated with runNumber. Finally the VIP label, icon and expiry text are chosen from the
 * membership time. Null points, label or icon views cause their section to be skipped, and
 * failures are ignored.
 */
package app.ui.listener;

import app.net.api.HttpCallback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.model.UserPointInfo;

public class NewNewMineUserPointCallback extends HttpCallback<UserPointInfo> {
  public final NewNewMineFragment fragment;

  public NewNewMineUserPointCallback(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(UserPointInfo s) {
    if (s.getStatus().equals("1")) {
      NewNewMineFragment.setCertificationStatus(fragment, s.getData().getIspass());
      if (NewNewMineFragment.getPointsView(fragment) != null) {
        NewNewMineFragment.getPointsView(fragment).setText(s.getData().getFillmoeny());
        // getFillmoeny must be an integer string such as "120", or Integer.parseInt throws
        // NumberFormatException; the format pattern gives no decimal places.
        NewNewMineFragment.getPointsView(fragment)
            .runNumber(Integer.parseInt(s.getData().getFillmoeny()), "%1$01.0f");
        // Cash is parsed as a float and formatted with two decimals; for example, "3.5" becomes
        // 3.50 under %1$01.2f. It is shown only when the points view exists.
        if (s.getData().getCash() != null) {
          NewNewMineFragment.getHongbView(fragment).setText(s.getData().getCash());
          NewNewMineFragment.getHongbView(fragment).runNumber(Float.parseFloat(s.getData().getCash()), "%1$01.2f");
        }
      }
      // The VIP section needs both the label and the icon; if either is missing the method
      // returns, but the points update above has already been applied.
      if (NewNewMineFragment.getVipTextView(fragment) == null || NewNewMineFragment.getVipImage(fragment) == null) {
        return;
      }
      if (s.getData().getMembertime() != null) {
        // A membership time longer than one character counts as a member: the label reads "renew"
        // and the time is shown. A null, empty or one-character value gets the "activate VIP"
        // label and the unlit icon.
        if (s.getData().getMembertime().length() > 1) {
          NewNewMineFragment.getVipTextView(fragment).setText("续费");
          NewNewMineFragment.getVipImage(fragment).setImageResource(R.mipmap.icon_mine_vip_sel);
          NewNewMineFragment.getVipTimeView(fragment).setText(s.getData().getMembertime());
        } else {
          NewNewMineFragment.getVipTextView(fragment).setText("开通VIP");
          NewNewMineFragment.getVipImage(fragment).setImageResource(R.mipmap.icon_mine_lit_vip);
        }
      } else {
        NewNewMineFragment.getVipTextView(fragment).setText("开通VIP");
        NewNewMineFragment.getVipImage(fragment).setImageResource(R.mipmap.icon_mine_lit_vip);
      }
    }
  }

  @Override
  public void onFailure(String s) {
  }
}
