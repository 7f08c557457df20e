/*
 * Shows a withdrawal dialog with an amount text and a draw button whose response depends on the
 * status passed in at construction. Status 0 shows a toast about needing three consecutive
 * check-in days. Status 1 hands off to WxOpenAdvanceDialog once a WeChat open id is stored. Any
 * other value reports the reward as already claimed.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.data.AppPrefs;
import app.download.CustomToast;
import app.ui.callback.ReloadCallback;

public class WxAdvanceDialog extends Dialog implements View.OnClickListener {

    public Context context;

    /**
     * 0 means not yet eligible and 1 means eligible; every other value takes the already-claimed
     * branch in onClick.
     */
    public int status = 0;

    public ReloadCallback info;

    public TextView drawButton;

    public String moneyText;

    public WxAdvanceDialog(@NonNull Context context, int type, String money, ReloadCallback info) {

        super(context, R.style.alert_dialog);

        this.context = context;

        status = type;

        this.info = info;

        moneyText = money;

    }

    @Override

    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_vx_dialog_close:

                dismiss();

                break;

            case R.id.tv_wx_advance_draw:

                if (status == 0) {

                    CustomToast.showShort(context, "连续签到3天可提现");

                } else if (status == 1) {

                    // A null open id means no WeChat binding is stored, so the user is told to
                    // bind first and this dialog stays open.
                    if (AppPrefs.getWxOpenId(context) == null) {

                        CustomToast.showShort(context, "请先绑定微信");

                    } else {

                        // This dialog is dismissed before the follow-up dialog is shown, and the
                        // same ReloadCallback is passed along the chain.
                        dismiss();

                        WxOpenAdvanceDialog dialog = new WxOpenAdvanceDialog(context, info);

                        dialog.show();

                    }

                } else {

                    CustomToast.showShort(context, "已领取");

                }

                break;

        }

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.wx_advance_dialog);

        drawButton = findViewById(R.id.tv_wx_advance_draw);

        findViewById(R.id.iv_vx_dialog_close).setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_wx_advance_money)).setText(moneyText);

        drawButton.setOnClickListener(this);

        // Back presses and outside taps are both ignored, so only the close icon or the draw path
        // can end this dialog.
        setCancelable(false);

        setCanceledOnTouchOutside(false);

    }

}
