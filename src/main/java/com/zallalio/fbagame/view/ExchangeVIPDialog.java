package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.ExchangeVipCallback;
import app.download.GameUtils;
import app.net.api.AppApiClient;

/**
 * Confirms exchanging coins for a VIP plan; on confirm the server is asked (api/dovip), and
 * ExchangeVipCallback shows the result.
 */
public class ExchangeVIPDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public String type;
    public String exchangeInfo;
    public String coin;

    public ExchangeVIPDialog(@NonNull Context context, String type, String exchangeInfo, String coin) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.type = type;
        this.exchangeInfo = exchangeInfo;
        this.coin = coin;
    }

    public static Context getDialogContext(ExchangeVIPDialog dialog) {
        return dialog.context;
    }

    public static String getExchangeInfo(ExchangeVIPDialog dialog) {
        return dialog.exchangeInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_cash_confirm);
        TextView daysText = findViewById(R.id.exchange_vip_days);
        TextView consumeText = findViewById(R.id.exchange_vip_consume);
        daysText.setText("兑换" + exchangeInfo);
        consumeText.setText("您将消耗" + coin);
        findViewById(R.id.exchange_vip_think_again).setOnClickListener(this);
        findViewById(R.id.exchange_vip_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exchange_vip_confirm:
                dismiss();
                AppApiClient.getInstance(context).submitTypeName(new ExchangeVipCallback(this), GameUtils.getUnionId((Activity) context), type, exchangeInfo);
                break;
            case R.id.exchange_vip_think_again:
                dismiss();
                break;
        }
    }
}
