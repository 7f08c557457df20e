/*
 * Refreshes NewNewMineFragment's sign info whenever the dialog it is attached to is dismissed,
 * through the static refreshSignInfo helper.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.fragment.NewNewMineFragment;

public class MineDialogDismissListener implements DialogInterface.OnDismissListener {
  public final NewNewMineFragment fragment;

  public MineDialogDismissListener(NewNewMineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    NewNewMineFragment.refreshSignInfo(fragment);
  }
}
