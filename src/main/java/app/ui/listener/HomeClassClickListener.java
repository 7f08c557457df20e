/*
 * Click listener that keeps a reference to a HomeClassFragment; a click on the view it is attached
 * to does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HomeClassFragment;

public class HomeClassClickListener implements View.OnClickListener {
  public final HomeClassFragment fragment;

  public HomeClassClickListener(HomeClassFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
  }
}
