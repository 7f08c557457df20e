/*
 * Click listener that asks its MakeMoneyFragment to reload sign data through the static
 * MakeMoneyFragment.reloadSignData helper.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class MakeMoneyClickListener implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public MakeMoneyClickListener(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    MakeMoneyFragment.reloadSignData(fragment);
  }
}
