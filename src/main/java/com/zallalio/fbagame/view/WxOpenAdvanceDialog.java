/*
 * Second step of the withdrawal flow: submitting sends a WeChat bind request through AppApiClient,
 * while the close icon first asks for confirmation. Listener objects from another package are
 * handed this dialog. They reach its progress bar, host context and ReloadCallback through the
 * static getters, which is how the request callback and the prompt buttons act on it.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.R;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.dialog.listener.CancelClickListener;
import app.dialog.listener.SubmitCallback;
import app.dialog.listener.WithdrawClickListener;
import app.ui.callback.ReloadCallback;

public class WxOpenAdvanceDialog extends Dialog implements View.OnClickListener {

    public Context context;

    public ReloadCallback info;

    public ProgressBar progressBar;

    public LinearLayout submitButton;

    public WxOpenAdvanceDialog(@NonNull Context context, ReloadCallback info) {

        super(context, R.style.alert_dialog);

        this.context = context;

        this.info = info;

    }

    @Override

    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_vx_dialog_close:

                // Closing is not immediate: a prompt explains that the amount cannot go to the
                // account balance and offers to close or withdraw. Each button is handled by a
                // listener that holds this dialog.
                SweetAlertDialog dialog = new SweetAlertDialog(context);

                dialog.setTitleText("温馨提示");

                dialog.setContentText("提现金额不支持存入到账号余额，请提现到微信");

                dialog.setCancelText("关闭")

                        .setCancelClickListener(new CancelClickListener(this));

                dialog.setConfirmText("立即提现")

                        .setConfirmClickListener(new WithdrawClickListener(this));

                dialog.show();

                break;

            case R.id.wx_open_advance_submit:

                // The button is disabled and the spinner shown so that a second tap cannot send a
                // duplicate bind request while one is in flight; nothing in this class re-enables
                // it.
                submitButton.setEnabled(false);

                progressBar.setVisibility(android.view.View.VISIBLE);

                // The context must be an Activity, or the cast used to get the union id throws
                // ClassCastException.
                AppApiClient.getInstance(context).requestWxBind(new SubmitCallback(this),

                        GameUtils.getUnionId((Activity) context), AppPrefs.getWxOpenId(context));

                break;

        }

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wx_open_advance_dialog);

        progressBar = findViewById(R.id.vx_pro);

        findViewById(R.id.iv_vx_dialog_close).setOnClickListener(this);

        submitButton = findViewById(R.id.wx_open_advance_submit);

        submitButton.setOnClickListener(this);

        setCancelable(false);

        setCanceledOnTouchOutside(false);

    }

    /**
     * These getters are the only way the listener and callback objects read the dialog's fields.
     */
    public static ProgressBar getProgressBar(WxOpenAdvanceDialog instance) {

        return instance.progressBar;

    }

    public static Context getHostContext(WxOpenAdvanceDialog instance) {

        return instance.context;

    }

    public static ReloadCallback getInfo(WxOpenAdvanceDialog instance) {

        return instance.info;

    }

}
