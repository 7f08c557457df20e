/*
 * Dismisses the thank-you dialog, then asks the dialog's join info to refresh; the join info is
 * not null-checked, so it must be set.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.ThankJoinDialog;

public class ThankJoinClickListener implements View.OnClickListener{
    public final ThankJoinDialog dialog;

    public ThankJoinClickListener(ThankJoinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ThankJoinDialog.getJoinInfo(dialog).onRefresh();
    }
}
