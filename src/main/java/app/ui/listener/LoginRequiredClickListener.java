/*
 * Click guard for any BaseFragment that sends the user to LoginActivity only when
 * GameUtils.isLoggedIn reports no login; when logged in, the click has no effect here.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.BaseFragment;

public class LoginRequiredClickListener implements View.OnClickListener {
  public final BaseFragment fragment;

  public LoginRequiredClickListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (!GameUtils.isLoggedIn(fragment.getActivity())) {
      GameUtils.startActivityReusingIntent(fragment.activity, LoginActivity.class);
    }
  }
}
