/*
 * Final success dialog of the withdrawal flow, with its close icon wired to SuccessCloseListener
 * and its text button wired to SuccessConfirmListener. Both listeners receive this dialog and can
 * read its ReloadCallback through getInfo.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.zallalio.fbagame.R;

import app.dialog.listener.SuccessCloseListener;
import app.dialog.listener.SuccessConfirmListener;
import app.ui.callback.ReloadCallback;

public class WxSuccessAdvanceDialog extends Dialog {

    public Context context;

    public ReloadCallback info;

    public WxSuccessAdvanceDialog(@NonNull Context context, ReloadCallback info) {

        super(context, R.style.alert_dialog);

        this.context = context;

        this.info = info;

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wx_advance_success_dialog);

        // Back presses and outside taps are ignored, so only the two listeners can end it.
        setCancelable(false);

        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_vx_dialog_close).setOnClickListener(new SuccessCloseListener(this));

        findViewById(R.id.tv_vx_dialog_close).setOnClickListener(new SuccessConfirmListener(this));

    }

    public static ReloadCallback getInfo(WxSuccessAdvanceDialog instance) {

        return instance.info;

    }

}
