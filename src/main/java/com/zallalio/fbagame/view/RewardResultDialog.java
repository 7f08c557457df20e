/*
 * Shows the popup that follows a video reward: "+point" under the fixed video reward title, cash
 * labels and a status view when paymentType is not 1, a native ad and a countdown. It asks for the
 * user's points through fetchUserPointsRead before loading the ad. The countdown and the points
 * callback are built with the dialog, and the static getters plus setMoneyValue expose its state
 * to code outside the class. Close is the only button it handles.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.RewardResultCountDownTimer;
import app.dialog.listener.RewardResultUserPointCallback;

/**
 * 奖励结果弹窗
 *
 */
public class RewardResultDialog extends Dialog implements View.OnClickListener {

    public  Context context;

    public String point;

    public TextView countDownView;

    public CountNumberView myCoinView;

    public ImageView closeView, cashIconView;

    public TextView titleView;

    public RelativeLayout adContainer;

    /** 倒计时 **/
    public CountDownTimer countDownTimer =  new RewardResultCountDownTimer(this, 3300L, 1000L);

    public TextView coinView;

    /**
     * Handed in by the caller and replaceable through setMoneyValue; onCreate never displays it.
     */
    public String moneyValue;

    /**
     * An int here, unlike the string flag in RewardDialog. 1 keeps the layout's texts, and any
     * other value switches them to cash.
     */
    public int paymentType = 1;

    public TextView moneyNameView, moneyTipView, moneyView;

    public RewardResultDialog(@NonNull Context context, String point,String moneyValue) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.point = point;
        this.moneyValue = moneyValue;
    }
    public RewardResultDialog(@NonNull Context context, String point,String moneyValue,int paymentType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.point = point;
        this.moneyValue = moneyValue;
        this.paymentType = paymentType;
    }

    public static TextView getCountDownView(RewardResultDialog dialog) {
        return dialog.countDownView;
    }

    public static ImageView getCloseView(RewardResultDialog dialog) {
        return dialog.closeView;
    }

    public static int getPaymentType(RewardResultDialog dialog) {
        return dialog.paymentType;
    }

    public static String getMoneyValue(RewardResultDialog dialog) {
        return dialog.moneyValue;
    }

    public static CountNumberView getMyCoinView(RewardResultDialog dialog) {
        return dialog.myCoinView;
    }

    /**
     * Stores the value on the dialog and returns the same value, so a caller can assign it and use
     * it in one expression.
     */
    public static String setMoneyValue(RewardResultDialog dialog, String moneyValue) {
        dialog.moneyValue = moneyValue;
        return moneyValue;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_result);
        cashIconView = findViewById(R.id.iv_cash);
        moneyNameView = findViewById(R.id.tv_money_name);
        moneyTipView = findViewById(R.id.tv_money_tip);
        moneyView = findViewById(R.id.tv_money);
        // The cash branch runs before the other views are looked up. It also reveals tv_status and
        // swaps the icon.
        if (paymentType != 1) {
            moneyNameView.setText("我的现金:");
            moneyTipView.setText("(可提现)");
            moneyView.setText("现金");
            findViewById(R.id.tv_status).setVisibility(View.VISIBLE);
            cashIconView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_jinbi_duihuan));
        }

        countDownView = findViewById(R.id.reward_result_count_down);
        closeView = findViewById(R.id.reward_result_close);
        coinView = findViewById(R.id.reward_result_coin);
        myCoinView = findViewById(R.id.reward_result_my_coin);
        adContainer = findViewById(R.id.reward_result_native_ad_container);
        titleView = findViewById(R.id.reward_result_title);
        // Set on every onCreate, replacing whatever title the layout holds.
        coinView.setText("+" + point);
        titleView.setText("视频奖励");

        // Here the points request goes out before the ad load and the countdown, the reverse of
        // the order in RewardDialog.
        closeView.setOnClickListener(this);
        //请求积分
        requestReward();
        //展示信息流广告
        AdManager.getInstance().showNativeExpress(context, 250, 0, Constants.AD_TYPE, adContainer);
        countDownTimer.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reward_result_close:
                dismiss();
                break;
            default:
                break;
        }

    }

    /** 请求积分 */
    private void requestReward() {
        // The extra argument 11 is passed as is. The cast requires an Activity context, and
        // RewardResultUserPointCallback receives this dialog.
        AppApiClient
            .getInstance(context)
            .fetchUserPointsRead(
                 new RewardResultUserPointCallback(this),
                GameUtils.getUnionId((Activity) context),11);
    }

}
