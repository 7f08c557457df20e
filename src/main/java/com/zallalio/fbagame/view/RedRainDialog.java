/*
 * A non-cancellable result dialog for a red-rain round that shows the score and passes the dialog
 * to RedRainDialogClickListener on submit. The score can be set before or after onCreate, and the
 * bonus flag, round and scratch bean travel with the dialog for the listener, which reads them
 * through the static accessors.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.ScrachBean;

import app.dialog.listener.RedRainDialogClickListener;

public class RedRainDialog extends Dialog {

    public Context context;
    public TextView countText;
    public ScrachBean scratchBean;
    public int round;
    public int score = 0;
    public boolean bonus = false;

    public RedRainDialog(Context context) {
        super(context, R.style.PlayDialog);
        this.context=context;
    }

    /**
     * Static accessors let the click listener read the dialog's state.
     */
    public static Context contextOf(RedRainDialog dialog) {
        return dialog.context;
    }

    public static ScrachBean scratchBeanOf(RedRainDialog dialog) {
        return dialog.scratchBean;
    }

    public static boolean isBonusOf(RedRainDialog dialog) {
        return dialog.bonus;
    }

    public static int roundOf(RedRainDialog dialog) {
        return dialog.round;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
        // countText is null until onCreate runs, which then shows the stored score.
        if (countText != null) countText.setText(score + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redrun);
        countText=findViewById(R.id.tv_count);
        countText.setText(score + "");
        // Neither back nor an outside touch closes it, so the submit button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_submit).setOnClickListener(new RedRainDialogClickListener(this));
    }

    /**
     * The one-argument constructor leaves bonus false and round 0; this one sets both.
     */
    public RedRainDialog(Context context, boolean bonus, int round) {
        super(context, R.style.PlayDialog);
        this.context=context;
        this.bonus=bonus;
        this.round = round;
    }

    public ScrachBean getScratchBean() {
        return scratchBean;
    }

    public void setScratchBean(ScrachBean scratchBean) {
        this.scratchBean = scratchBean;
    }
}
