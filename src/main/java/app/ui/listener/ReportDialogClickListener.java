/*
 * Shows the post-report dialog for HodgepodgeFragment's PostAdapter. The dialog is built lazily on
 * the first click and stored on the adapter, so later clicks reuse it. Its content view is the
 * inflated dialog_post_report layout, and a tap anywhere on that view goes to
 * ReportReasonClickListener.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;

public class ReportDialogClickListener implements View.OnClickListener {
  public final HodgepodgeFragment.PostAdapter adapter;

  public ReportDialogClickListener(HodgepodgeFragment.PostAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    // The report dialog is created once and reused
    if (HodgepodgeFragment.PostAdapter.getDialog(adapter) == null) {
      HodgepodgeFragment.PostAdapter.setDialog(adapter,
          new Dialog(HodgepodgeFragment.PostAdapter.getContext(adapter), R.style.alert_dialog));
      View dialogview = LayoutInflater.from(HodgepodgeFragment.PostAdapter.getContext(adapter))
          .inflate(R.layout.dialog_post_report, null);
      dialogview.setOnClickListener(new ReportReasonClickListener(this));
      HodgepodgeFragment.PostAdapter.getDialog(adapter).setContentView(dialogview);
      // Back and outside taps dismiss the dialog; because the instance stays on the adapter, the
      // next click shows it again without rebuilding.
      HodgepodgeFragment.PostAdapter.getDialog(adapter).setCancelable(true);
      HodgepodgeFragment.PostAdapter.getDialog(adapter).setCanceledOnTouchOutside(true);
    }
    HodgepodgeFragment.PostAdapter.getDialog(adapter).show();
  }
}
