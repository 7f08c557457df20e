/*
 * Routes a click to BuyVipActivity when GameUtils.isLoggedIn reports a login, and to LoginActivity
 * otherwise. Unlike the similar listeners, it passes fragment.getActivity() rather than the
 * BaseFragment activity field to GameUtils.startActivityReusingIntent.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.BuyVipActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class VipClickListener implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public VipClickListener(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (GameUtils.isLoggedIn(fragment.getActivity())) {
      GameUtils.startActivityReusingIntent(fragment.getActivity(), BuyVipActivity.class);
    } else {
      GameUtils.startActivityReusingIntent(fragment.getActivity(), LoginActivity.class);
    }
  }
}
