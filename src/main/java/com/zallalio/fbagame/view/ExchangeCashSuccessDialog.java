/*
 * Shows the cash amount from the bean with a 元 suffix after an exchange. The close icon is handled
 * by the dialog's own onClick. The tv_exchange_xufei view is handled by
 * ExchangeCashSuccessClickListener, which gets the context through the static getter.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CashPointListBean;

import app.dialog.listener.ExchangeCashSuccessClickListener;

public class ExchangeCashSuccessDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public CashPointListBean.DataBean bean;
    public ImageView closeButton;

    public ExchangeCashSuccessDialog(@NonNull Context context, CashPointListBean.DataBean bean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.bean = bean;
    }

    public static Context getDialogContext(ExchangeCashSuccessDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange_cash_success);
        closeButton = findViewById(R.id.exchange_success_close);
        TextView nameText = findViewById(R.id.exchange_success_name);
        // The money value is joined to the suffix as text, so a value of 5 shows as "5元".
        nameText.setText(bean.getMoney() + "元");
        closeButton.setOnClickListener(this);
        findViewById(R.id.tv_exchange_xufei).setOnClickListener(new ExchangeCashSuccessClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is routed here; any other id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.exchange_success_close:
                dismiss();
                break;
        }
    }
}
