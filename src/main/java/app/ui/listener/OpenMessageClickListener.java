/*
 * Opens MessageActivity from any BaseFragment on click. It goes through
 * GameUtils.startActivityReusingIntent with the fragment's activity field instead of building an
 * Intent here.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.fragment.BaseFragment;

import app.download.GameUtils;

public class OpenMessageClickListener implements View.OnClickListener {
  public final BaseFragment fragment;

  public OpenMessageClickListener(BaseFragment fragment){
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    GameUtils.startActivityReusingIntent(fragment.activity, MessageActivity.class);
  }
}
