/*
 * Shows a title and a message passed to the constructor, with one button that dismisses the dialog
 * through DismissClickListener. The text is applied in onCreate, so changing the title or content
 * fields after the dialog has been created does not update the labels.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.DismissClickListener;

public class EveryDayTaskTipDialog extends Dialog {

    public String title;
    public String content;

    public EveryDayTaskTipDialog(Context context, String title, String content) {
        super(context, R.style.PlayDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_every_day_task_tips);

        TextView titleView = findViewById(R.id.dialog_task_tip_title);
        titleView.setText(title);

        TextView contentView = findViewById(R.id.dialog_task_tip_content);
        contentView.setText(content);

        findViewById(R.id.dialog_task_tip_sumbit).setOnClickListener(new DismissClickListener(this));
    }
}
