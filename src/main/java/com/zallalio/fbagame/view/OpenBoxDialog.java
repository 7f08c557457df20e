/*
 * Shows a treasure-box dialog whose title is the task_title string formatted with taskCount. A tap
 * on the open button goes to an OpenBoxClickListener that receives this dialog. That listener
 * reads the host context and box type back through the two static accessors.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.OpenBoxClickListener;

public class OpenBoxDialog extends Dialog {

    public Context context;
    public int taskCount;
    /**
     * Not used by the dialog itself; it is only exposed through getBoxType.
     */
    public int boxType;

    public OpenBoxDialog(@NonNull Context context, int taskCount, int boxType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.taskCount = taskCount;
        this.boxType = boxType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_open_box);
        ((TextView) findViewById(R.id.open_box_task)).setText(String.format(
                context.getResources().getString(R.string.task_title),taskCount));
        findViewById(R.id.open_box_open).setOnClickListener(new OpenBoxClickListener(this));
    }

    public static Context getHostContext(OpenBoxDialog dialog) {
        return dialog.context;
    }

    public static int getBoxType(OpenBoxDialog dialog) {
        return dialog.boxType;
    }
}
