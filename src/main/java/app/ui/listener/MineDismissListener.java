/*
 * Refreshes NewNewMineFragment's account info whenever the dialog it is attached to is dismissed,
 * through the static refreshAccountInfo helper.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewNewMineFragment;

public class MineDismissListener implements DialogInterface.OnDismissListener {
  public final NewNewMineFragment fragment;

  public MineDismissListener(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    NewNewMineFragment.refreshAccountInfo(fragment);
  }
}
