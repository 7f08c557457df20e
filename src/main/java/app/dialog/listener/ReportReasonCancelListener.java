/*
 * Closes the report reason dialog on cancel. Unlike ReportSubmitListener, it shows no toast and
 * reports nothing.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.ReportReasonDialog;

/**
 * ReportReasonDialog 取消按钮点击监听器
 */
public class ReportReasonCancelListener implements View.OnClickListener {

    public final ReportReasonDialog dialog;

    public ReportReasonCancelListener(ReportReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
