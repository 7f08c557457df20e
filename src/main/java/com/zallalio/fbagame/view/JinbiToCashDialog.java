package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CashPointAdapter;
import com.zallalio.fbagame.model.CashPointListBean;

import java.util.ArrayList;

import app.dialog.listener.JinbiToCashClickListener;
import app.dialog.listener.JinbiToCashCountDownTimer;
import app.dialog.listener.JinbiToCashPointCallback;
import app.dialog.listener.JinbiToCashPointListener;
import app.dialog.listener.JinbiToCashUserInfoCallback;
import app.download.GameUtils;
import app.net.api.AppApiClient;

/**
 * Coins to cash: shows the coin balance and the cash amounts the server offers (api/pointcachlist);
 * the exchange button confirms the selected amount in ExchangeCashDialog.
 */
public class JinbiToCashDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public int coins;
    public TextView countDownText;
    public ImageView closeView;
    public CountNumberView moneyText;
    public TextView pointText;
    public RecyclerView pointList;
    public CashPointListBean cashPointList;
    public CashPointAdapter adapter;

    public JinbiToCashDialog(@NonNull Context context, int coins) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.coins = coins;
    }

    public static Context getDialogContext(JinbiToCashDialog dialog) {
        return dialog.context;
    }

    public static TextView getCountDownText(JinbiToCashDialog dialog) {
        return dialog.countDownText;
    }

    public static ImageView getCloseView(JinbiToCashDialog dialog) {
        return dialog.closeView;
    }

    public static CountNumberView getMoneyText(JinbiToCashDialog dialog) {
        return dialog.moneyText;
    }

    public static TextView getPointText(JinbiToCashDialog dialog) {
        return dialog.pointText;
    }

    public static CashPointAdapter getAdapter(JinbiToCashDialog dialog) {
        return dialog.adapter;
    }

    public static void setCashPointList(JinbiToCashDialog dialog, CashPointListBean cashPointList) {
        dialog.cashPointList = cashPointList;
        if (cashPointList != null && cashPointList.getData() != null) {
            dialog.adapter = new CashPointAdapter((Activity) dialog.context, new ArrayList<>(cashPointList.getData()), new JinbiToCashPointListener(dialog));
            dialog.pointList.setAdapter(dialog.adapter);
        }
    }

    public static void refreshBalance(JinbiToCashDialog dialog) {
        AppApiClient.getInstance(dialog.context).fetchUserPoints(new JinbiToCashUserInfoCallback(dialog), GameUtils.getUnionId((Activity) dialog.context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jinbi_to_cash);
        countDownText = findViewById(R.id.jinbi_to_cash_count_down);
        closeView = findViewById(R.id.jinbi_to_cash_close);
        moneyText = findViewById(R.id.jinbi_to_cash_money);
        pointText = findViewById(R.id.jinbi_to_cash_point);
        pointList = findViewById(R.id.jinbi_to_cash_list);
        pointList.setLayoutManager(new GridLayoutManager(context, 3));
        moneyText.setText(String.valueOf(coins));
        closeView.setOnClickListener(this);
        findViewById(R.id.jinbi_to_cash_exchange).setOnClickListener(new JinbiToCashClickListener(this));
        new JinbiToCashCountDownTimer(this, 3300, 1000).start();
        AppApiClient.getInstance(context).fetchCashPoints(new JinbiToCashPointCallback(this), GameUtils.getUnionId((Activity) context));
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
