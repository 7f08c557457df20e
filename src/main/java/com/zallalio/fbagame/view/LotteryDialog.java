package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.ui.callback.RefreshCallback;

/**
 * The lottery's prize: shows what a draw won; "again" closes it and draws once more.
 */
public class LotteryDialog extends Dialog implements View.OnClickListener {

    public int count;
    public String type;
    public RefreshCallback againCallback;

    public LotteryDialog(@NonNull Context context, int count, String type, RefreshCallback againCallback) {
        super(context, R.style.alert_dialog);
        this.count = count;
        this.type = type;
        this.againCallback = againCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery);
        TextView prizeText = findViewById(R.id.lottery_prize);
        // Type "2" is a red packet (cash), other types are coins.
        prizeText.setText("恭喜获得" + count + ("2".equals(type) ? "红包" : "金币"));
        findViewById(R.id.lottery_close).setOnClickListener(this);
        findViewById(R.id.lottery_again).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.lottery_again && againCallback != null) {
            againCallback.onRefresh();
        }
    }
}
