/*
 * Click handler on a MakeMoneyFragment. It routes to LuckyWheelActivity when GameUtils.isLoggedIn
 * reports a login for the fragment's activity, and to LoginActivity otherwise. Both targets go to
 * GameUtils.startActivityReusingIntent with the BaseFragment activity field.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.LuckyWheelActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class LuckyWheelClickListener2 implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public LuckyWheelClickListener2(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (GameUtils.isLoggedIn(fragment.getActivity())) {
      GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, LuckyWheelActivity.class);
    } else {
      GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, LoginActivity.class);
    }
  }
}
