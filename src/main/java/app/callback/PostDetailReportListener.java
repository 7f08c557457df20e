/*
 * Replaces the "more" dialog with a report reason dialog. The first dialog is dismissed before the
 * second is shown. The report dialog is made non-cancelable, so the back key does not close it.
 */
package app.callback;

import android.app.Dialog;
import android.view.View;

import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.view.ReportReasonDialog;

public class PostDetailReportListener implements View.OnClickListener {
    public final PostDetailActivity activity;

    public PostDetailReportListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PostDetailActivity.getMoreDialog(activity).dismiss();
        Dialog dialog = new ReportReasonDialog(activity);
        dialog.setCancelable(false);
        dialog.show();
    }
}
