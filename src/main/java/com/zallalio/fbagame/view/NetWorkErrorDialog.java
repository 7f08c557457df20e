package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.NetWorkErrorDismissListener;

/**
 * Tells that the network is not usable, with the address the device has now.
 */
public class NetWorkErrorDialog extends Dialog {

    public String ip;
    public TextView ipText;

    public NetWorkErrorDialog(@NonNull Context context, String ip) {
        super(context, R.style.alert_dialog);
        this.ip = ip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_network_error);
        ipText = findViewById(R.id.network_error_ip);
        ipText.setText(ip);
        findViewById(R.id.network_error_close).setOnClickListener(new NetWorkErrorDismissListener(this));
    }

    public void setIp(String ip) {
        this.ip = ip;
        if (ipText != null) {
            ipText.setText(ip);
        }
    }
}
