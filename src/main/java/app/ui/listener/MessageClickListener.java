/*
 * Opens MessageActivity on click. It uses the BaseFragment activity field of the
 * HomeClassifyFragment both as the Intent context and as the starter, so that field must be set
 * when the click arrives.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.HomeClassifyFragment;

public class MessageClickListener implements View.OnClickListener {
  public final HomeClassifyFragment fragment;

  public MessageClickListener(HomeClassifyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Activity activity = ((BaseFragment) fragment).activity;
    activity.startActivity(new Intent(activity, MessageActivity.class));
  }
}
