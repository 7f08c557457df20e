/*
 * Dialog that asks for an IP address and shows the name of the Wi-Fi network currently connected.
 * Its close and confirm buttons are handled by separate listener classes that receive the dialog.
 * Those classes read the input field, the callback set through setListener, and the context
 * through the static accessors. The views are found only in onCreate, so getEditText returns null
 * until the dialog has been created.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.download.AppConfigUtil;
import app.dialog.listener.InputIpDismissListener;
import app.dialog.listener.InputIpConfirmListener;

public class InputIPDialog extends Dialog implements android.content.DialogInterface.OnClickListener {

    public Button confirmButton;
    public Button closeButton;
    public OnInputIpListener listener;
    public EditText ipEdit;
    public TextView ssidText;
    public Context context;
    public int layoutId;

    public InputIPDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        // The layout is fixed here and applied in onCreate.
        this.layoutId = R.layout.input_ip_dialog;
    }

    public interface OnInputIpListener {
        void onConfirm(String ip);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);

        //按钮点击监听
        confirmButton = findViewById(R.id.sure_bt);
        closeButton = findViewById(R.id.close_bt);
        ipEdit = findViewById(R.id.ip_ed);
        ssidText = findViewById(R.id.ssid_tv);
        // Prefixes the SSID with a label meaning "Connected Wi-Fi:".
        ssidText.setText("已连接wifi：" + AppConfigUtil.getWifiSsid());
        closeButton.setOnClickListener(new InputIpDismissListener(this));
        confirmButton.setOnClickListener(new InputIpConfirmListener(this));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    public static EditText getEditText(InputIPDialog dialog) { return dialog.ipEdit; }
    /**
     * Returns null unless setListener was called first.
     */
    public static OnInputIpListener getCallback(InputIPDialog dialog) { return dialog.listener; }
    public static Context getContext(InputIPDialog dialog) { return dialog.context; }

    public void setListener(OnInputIpListener listener) {
        this.listener = listener;
    }
}
