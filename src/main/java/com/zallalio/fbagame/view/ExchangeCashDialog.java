/*
 * Confirmation dialog for exchanging coins for cash. It shows the bean's money amount, with its
 * name field as the coin cost, and displays a native express ad. On confirm it dismisses itself
 * and sends the exchange request with the bean id. ExchangeCashCallback receives the dialog and
 * reaches its context through the static getter, which still works after dismissal.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.CashPointListBean;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.ExchangeCashCallback;

public class ExchangeCashDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public CashPointListBean.DataBean bean;

    public ExchangeCashDialog(@NonNull Context context, CashPointListBean.DataBean bean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.bean = bean;
    }

    public static Context getDialogContext(ExchangeCashDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_cash_confirm);
        TextView daysText = findViewById(R.id.exchange_vip_days);
        TextView consumeText = findViewById(R.id.exchange_vip_consume);
        daysText.setText("兑换" + bean.getMoney() + "现金");
        consumeText.setText("您将消耗" + bean.getName() + "金币");
        RelativeLayout container = findViewById(R.id.exchange_vip_container);
        AdManager.getInstance().showNativeExpress(context, 260, 0, Constants.AD_TYPE,container);
        findViewById(R.id.exchange_vip_think_again).setOnClickListener(this);
        findViewById(R.id.exchange_vip_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog, but only confirm submits. Confirm dismisses first; the
        // request still goes out because submitExchange uses only context and bean, not views.
        switch (v.getId()) {
            case R.id.exchange_vip_confirm:
                dismiss();
                submitExchange();
                break;
            case R.id.exchange_vip_think_again:
                dismiss();
                break;
        }
    }

    private void submitExchange() {
        // Casts context to Activity to get the union id, so a non-Activity context throws
        // ClassCastException here.
        AppApiClient.getInstance(context).fetchBaseType(new ExchangeCashCallback(this), GameUtils.getUnionId((Activity) context), bean.getId());
    }
}
