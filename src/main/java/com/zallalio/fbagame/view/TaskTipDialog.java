/*
 * Shows a tip dialog with a title and content supplied by the caller and two buttons, close and
 * submit. Each button is wired to its own listener object built with the dialog. getCallback
 * exposes the SuccessCallback given to the constructor to code outside the class.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.ui.callback.SuccessCallback;
import app.dialog.listener.TaskTipCloseListener;
import app.dialog.listener.TaskTipConfirmListener;

/**
 * 任务提示弹窗
 *
 */
public class TaskTipDialog extends Dialog {
    public String title,content;
    public SuccessCallback callback;

    public TaskTipDialog(Context context, String title,String content, SuccessCallback callback) {
        // Uses the PlayDialog style, unlike the alert_dialog style of the other popups here.
        super(context, R.style.PlayDialog);
        this.title = title;
        this.content = content;
        this.callback = callback;
    }

    public static SuccessCallback getCallback(TaskTipDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_tips);
        TextView titleView = findViewById(R.id.dialog_task_tip_title);
        titleView.setText(title);
        TextView contentView = findViewById(R.id.dialog_task_tip_content);
        contentView.setText(content);
        // The dialog handles no clicks itself; both buttons go to separate listener classes.
        findViewById(R.id.dialog_task_tip_close).setOnClickListener(new TaskTipCloseListener(this));
        findViewById(R.id.dialog_task_tip_sumbit).setOnClickListener(new TaskTipConfirmListener(this));
    }
}
