/*
 * Shows the reward from a scratch result: its name as the amount, a submit label that depends on
 * whether doubling is offered, and a tip only for non-type-1 rewards. The dialog cannot be
 * cancelled; the close icon and the submit area go to separate listeners, which read the double
 * flag and round through the static accessors.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.ScrachBean;

import app.dialog.listener.RedRainClickListener;
import app.dialog.listener.RedRainResponseClickListener;

public class RedRainResponse extends Dialog {
    public Context context;
    public ScrachBean scratchBean;
    public TextView moneyText,submitText,tipText;
    public boolean isDouble = false;
    public ImageView doubleIcon;
    public int round;

    /**
     * The scratch bean and its data must be non-null by onCreate, which reads both at once.
     */
    public RedRainResponse(Context context, ScrachBean scrachBean, boolean isDouble, int round) {
        super(context, R.style.PlayDialog);
        this.scratchBean=scrachBean;
        this.isDouble=isDouble;
        this.round = round;
        this.context = context;
    }

    public static boolean isDoubleOf(RedRainResponse response) {
        return response.isDouble;
    }

    public static int roundOf(RedRainResponse response) {
        return response.round;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_redrain_response);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        moneyText=findViewById(R.id.tv_money);
        doubleIcon=findViewById(R.id.iv_double);
        tipText=findViewById(R.id.tv_tip);
        submitText=findViewById(R.id.tv_submit);
        // The reward's name is shown as the money text.
        moneyText.setText(scratchBean.getData().getName());
        // Without doubling, the double icon is hidden and the button reads "earn more"; with it,
        // the button offers a doubled claim.
        if (!isDouble){
            doubleIcon.setVisibility(View.GONE);
            submitText.setText("赚取更多");
        }else {
            submitText.setText("翻倍领取(会员免广告)");
        }
        // Only type 1 rewards hide the tip.
        if (scratchBean.getData().getType()==1){
            tipText.setVisibility(View.GONE);
        }else {
            tipText.setVisibility(View.VISIBLE);
        }
        // Closing and submitting are separate listeners.
        findViewById(R.id.iv_close).setOnClickListener(new RedRainResponseClickListener(this));
        findViewById(R.id.ll_submit).setOnClickListener(new RedRainClickListener(this));
    }
}
