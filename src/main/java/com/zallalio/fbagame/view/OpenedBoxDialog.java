/*
 * Shows the result of an opened treasure box: the amount from boxData and a unit label chosen by
 * the box type. When allTasksDone is true, the title and button text are replaced with a message
 * saying all tasks are finished. The "more" button goes to an OpenedBoxMoreListener that receives
 * this dialog.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.TreasureBoxBean;

import app.game.core.listener.OpenedBoxMoreListener;

public class OpenedBoxDialog extends Dialog {

    public Context context;
    public TreasureBoxBean.Data boxData;
    public boolean allTasksDone;

    public OpenedBoxDialog(@NonNull Context context, TreasureBoxBean.Data data, boolean allTasksDone) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.boxData = data;
        this.allTasksDone = allTasksDone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_opened_box);
        // When allTasksDone is false, the title and button keep the text from the layout.
        if (allTasksDone) {
            ((TextView) findViewById(R.id.opened_box_title)).setText("  你已完成所有今日限时任务\n明日继续参与收入更多 \n宝箱更大");
            ((TextView) findViewById(R.id.tv_btn)).setText("继续赚钱");
        }
        ((TextView) findViewById(R.id.opened_box_num)).setText(boxData.getNum());
        TextView type = (TextView) findViewById(R.id.opened_box_type);
        // The literal is on the left, so a null type is safe and falls through. Any type other
        // than "1" or "2" leaves the layout's own label.
        if ("1".equals(boxData.getType())) {
            type.setText(" 金币");
        } else if ("2".equals(boxData.getType())) {
            type.setText(" 现金");
        }
        findViewById(R.id.opened_box_more).setOnClickListener(new OpenedBoxMoreListener(this));
    }
}
