/*
 * Switches the host MainActivity to the FragmentFactory.TAB_SQUARE page on click. Because of the
 * cast, the fragment must be attached to a MainActivity, or a ClassCastException is thrown.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

import app.data.FragmentFactory;

public class MainTabClickListener implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public MainTabClickListener(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ((MainActivity) fragment.getActivity()).setCurrentPage(FragmentFactory.TAB_SQUARE);
  }
}
