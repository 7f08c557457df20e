/*
 * Click handler that first reports event 500 with the detail page's app id, then shows a prompt
 * saying the feature is in development. The prompt has confirm and cancel buttons, each wired to a
 * dismiss listener built on this handler.
 */
package app.callback;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.download.DownloadStatReporter;

import com.zallalio.fbagame.activity.SoftDetailActivity;

/**
 * 研发中弹窗
 */
public class DevelopingClickListener implements View.OnClickListener {
    public final SoftDetailActivity activity;

    public DevelopingClickListener(SoftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DownloadStatReporter.reportEvent(500,
                SoftDetailActivity.getAppId(activity), "ljdz", "", "");
        SweetAlertDialog pDialog = new SweetAlertDialog(activity);
        pDialog.setContentText("正在研发中...")
                .setConfirmText("确定")
                .setCancelText("取消")
                .setConfirmClickListener(new AppDialogDismissListener(this));
        pDialog.setTitleText("提示");
        pDialog.setCancelClickListener(new CancelDialogDismissListener(this));
        pDialog.show();
    }
}
