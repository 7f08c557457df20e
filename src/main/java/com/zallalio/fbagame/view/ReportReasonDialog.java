/*
 * A report-reason dialog whose cancel and report buttons are each handled by a listener holding
 * the dialog, which reads the context through contextOf.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zallalio.fbagame.R;

import app.dialog.listener.ReportReasonCancelListener;
import app.dialog.listener.ReportSubmitListener;

public class ReportReasonDialog extends Dialog {

    public Context context;

    public ReportReasonDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public static Context contextOf(ReportReasonDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_post_report_reason);
        // Both buttons are wired only after the layout is set, since findViewById looks in that
        // layout.
        findViewById(R.id.reason_cancel).setOnClickListener(new ReportReasonCancelListener(this));
        findViewById(R.id.reason_report).setOnClickListener(new ReportSubmitListener(this));
    }
}
