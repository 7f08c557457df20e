/*
 * Dialog that shows a random starting count and runs a countdown timer built with a 60-second span
 * and 1-second ticks. onCreate picks the count, shows it, registers the cancel listener and starts
 * the timer. The static accessors let other code read or change the count, text view, timer and
 * context of a given dialog.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.AdvanceCancelClickListener;
import app.dialog.listener.AdvanceCountDownTimer;

public class AdvanceDialog extends Dialog {


    public int minValue = 600;
    public int maxValue = 800;
    public int stepSize = 1;
    public int retryLimit = 10;

    public int count;

    public CountDownTimer countDownTimer = new AdvanceCountDownTimer(this,60000L,1000L);

    public  TextView countText;

    public Context context;
    public AdvanceDialog(Context context){
        super(context, R.style.PlayDialog);
        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advance_dialog);

        // random start value between minValue and maxValue
       this.count = (int)((minValue - maxValue)*Math.random() + maxValue);
        countText = (TextView)findViewById(R.id.tv_count);
        countText.setText(""+count);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_cancl).setOnClickListener(new AdvanceCancelClickListener(this));
        countDownTimer.start();
    }


    /**
     * Stores the new count and returns it; the text view is not updated here.
     */
    public static int setCount(AdvanceDialog dialog, int count) {
        dialog.count = count;
        return count;
    }

    public static CountDownTimer getCountDownTimer(AdvanceDialog dialog) {
        return dialog.countDownTimer;
    }

    public static int getCount(AdvanceDialog dialog) {
        return dialog.count;
    }

    public static TextView getCountText(AdvanceDialog dialog) {
        return dialog.countText;
    }

    public static Context getDialogContext(AdvanceDialog dialog) {
        return dialog.context;
    }
}
