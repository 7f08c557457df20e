package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.zallalio.fbagame.R;

/**
 * Shown when the withdraw queue's time is over: this round of cash-out has ended.
 */
public class CashEndDialog extends Dialog implements View.OnClickListener {

    public CashEndDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_end);
        findViewById(R.id.cash_end_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
