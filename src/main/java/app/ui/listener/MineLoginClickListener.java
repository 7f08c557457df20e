/*
 * Sends the user to LoginActivity on every click, without checking login state. It passes the
 * BaseFragment activity field of the NewNewMineFragment to GameUtils.startActivityReusingIntent.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.NewNewMineFragment;

public class MineLoginClickListener implements View.OnClickListener {
  public final NewNewMineFragment fragment;

  public MineLoginClickListener(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    GameUtils.startActivityReusingIntent(((BaseFragment) fragment).activity, LoginActivity.class);
  }
}
