/*
 * Click handler on a MakeMoneyFragment. It routes to ActivityAdvance when GameUtils.isLoggedIn
 * reports a login for the fragment's activity, and to LoginActivity otherwise. Both targets are
 * passed, with the BaseFragment activity field, to GameUtils.startActivityReusingIntent.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.ActivityAdvance;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class AdvanceClickListener implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public AdvanceClickListener(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (GameUtils.isLoggedIn(fragment.getActivity())) {
      GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, ActivityAdvance.class);
    } else {
      GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, LoginActivity.class);
    }
  }
}
