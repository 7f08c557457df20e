/*
 * Opens AppDownloadUI on click by building an explicit Intent against the fragment's host activity
 * and starting it through the fragment itself. The fragment must therefore be attached when the
 * click arrives.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.zallalio.fbagame.activity.AppDownloadUI;
import com.zallalio.fbagame.fragment.MakeMoneyFragment;

public class AppDownloadClickListener implements View.OnClickListener {
  public final MakeMoneyFragment fragment;

  public AppDownloadClickListener(MakeMoneyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(fragment.getActivity(), AppDownloadUI.class);
    fragment.startActivity(intent);
  }
}
