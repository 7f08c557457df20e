/*
 * Moves from the report dialog to a ReportReasonDialog. On every click, the adapter's stored
 * report dialog is dismissed, then a new non-cancelable ReportReasonDialog is created and shown
 * with the adapter's context.
 */
package app.ui.listener;

import android.view.View;

import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.view.ReportReasonDialog;

public class ReportReasonClickListener implements View.OnClickListener {
  public final ReportDialogClickListener owner;

  public ReportReasonClickListener(ReportDialogClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    HodgepodgeFragment.PostAdapter.getDialog(owner.adapter).dismiss();
    ReportReasonDialog dialog = new ReportReasonDialog(HodgepodgeFragment.PostAdapter.getContext(owner.adapter));
    dialog.setCancelable(false);
    dialog.show();
  }
}
