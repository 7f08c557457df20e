/*
 * Opens SearchActivity on every click for any BaseFragment by passing the fragment's activity
 * field to GameUtils.startActivityReusingIntent; no login check is made.
 */
package app.ui.listener;

import android.view.View;

import app.download.GameUtils;

import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.fragment.BaseFragment;

public class SearchClickListener implements View.OnClickListener {
  public final BaseFragment fragment;

  public SearchClickListener(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    GameUtils.startActivityReusingIntent(fragment.activity, SearchActivity.class);
  }
}
