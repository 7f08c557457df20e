package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.ExchangeVipSuccessClickListener;

/**
 * Tells that coins were exchanged for a VIP plan; the renew link opens the VIP purchase screen.
 */
public class ExchangeVIPSuccessDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String exchangeInfo;

    public ExchangeVIPSuccessDialog(@NonNull Context context, String exchangeInfo) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.exchangeInfo = exchangeInfo;
    }

    public static Context getDialogContext(ExchangeVIPSuccessDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_cash_success);
        TextView nameText = findViewById(R.id.exchange_success_name);
        nameText.setText(exchangeInfo);
        findViewById(R.id.exchange_success_close).setOnClickListener(this);
        findViewById(R.id.tv_exchange_xufei).setOnClickListener(new ExchangeVipSuccessClickListener(this));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
