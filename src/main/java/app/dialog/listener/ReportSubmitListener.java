/*
 * On submit, shows a short report-success toast and closes the dialog. This listener sends no
 * request, so the toast appears whatever reason was chosen.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.ReportReasonDialog;

import app.download.CustomToast;

/**
 * ReportReasonDialog 提交按钮点击监听器
 * 显示举报成功提示并关闭弹窗。
 */
public class ReportSubmitListener implements View.OnClickListener {

    public final ReportReasonDialog dialog;

    public ReportSubmitListener(ReportReasonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The context comes from the dialog before it is dismissed.
        CustomToast.showShort(ReportReasonDialog.contextOf(dialog), "举报成功");
        dialog.dismiss();
    }
}
