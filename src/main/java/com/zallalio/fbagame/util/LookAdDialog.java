package com.zallalio.fbagame.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.base.core.download.LookAdCloseListener;
import app.base.core.download.LookAdClickListener;

public class LookAdDialog extends Dialog {
    public Context context;
    public AdCallback callback;
    public TextView adView;
    public TextView closeView;

    public LookAdDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    public static Context contextOf(LookAdDialog dialog) {
        return dialog.context;
    }

    public static AdCallback callbackOf(LookAdDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery_friendly_tips);

        adView = (TextView) findViewById(R.id.tv_dialog_ad);
        closeView = (TextView) findViewById(R.id.tv_dialog_close);

        closeView.setOnClickListener(new LookAdCloseListener(this));
        adView.setOnClickListener(new LookAdClickListener(this));
    }

    public AdCallback getCallback() {
        return callback;
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public interface AdCallback {
        void onAdClick();
    }
}
