/*
 * Shows a reward popup that displays "+point", switches its labels between coins and cash
 * according to paymentType, fills a native ad container, starts a countdown and asks the server
 * for the user's points. The countdown and the callbacks are built with the dialog itself, and the
 * static getters expose its fields to code outside the class. Close dismisses the popup. The more
 * button either requests reward points right away or plays a reward video, depending on
 * App.getInstance().isAgreed().
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.RewardDialogCountDownTimer;
import app.dialog.listener.RewardCashCallback;
import app.dialog.listener.RewardDialogCallback;
import app.dialog.listener.RewardPointCallback;

/**
 * 奖励弹窗
 *
 */
public class RewardDialog extends Dialog implements View.OnClickListener {

    /**
     * requestReward casts this to Activity, so the dialog must be built with an Activity context.
     */
    public  Context context;

    public TextView countDownView;

    /**
     * Kept as text. It is shown as "+point", so "20" appears as "+20", and it is passed unchanged
     * to the points request.
     */
    public String point;

    public CountNumberView myCoinView;

    public ImageView closeView;

    public int type;

    public String paymentType = "1";//1为金币，其余为现金

    public RewardDialog(@NonNull Context context,String point,int type) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.type = type;
        this.point = point;
    }

    public RewardDialog(@NonNull Context context,String point,int type, String paymentType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.type = type;
        this.point = point;
        this.paymentType = paymentType;
    }

    /** 倒计时 **/
    public CountDownTimer countDownTimer =  new RewardDialogCountDownTimer(this, 3300L, 1000L);

    /**
     * The view getters return null until onCreate has assigned the fields.
     */
    public static TextView getCountDownView(RewardDialog dialog) {
        return dialog.countDownView;
    }

    public static ImageView getCloseView(RewardDialog dialog) {
        return dialog.closeView;
    }

    public static Context getDialogContext(RewardDialog dialog) {
        return dialog.context;
    }

    public static CountNumberView getMyCoinView(RewardDialog dialog) {
        return dialog.myCoinView;
    }

    public static String getPoint(RewardDialog dialog) {
        return dialog.point;
    }

    public static String getPaymentType(RewardDialog dialog) {
        return dialog.paymentType;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward);
        TextView tv_money_status = findViewById(R.id.tv_money_status);
        TextView tv_duihuan = findViewById(R.id.tv_duihuan);
        TextView reward_type_name = findViewById(R.id.reward_type_name);
        TextView vgReward = findViewById(R.id.reward_title);
        countDownView = findViewById(R.id.reward_count_down);
        closeView = findViewById(R.id.reward_close);
        TextView reward_coin = findViewById(R.id.reward_coin);
        myCoinView = findViewById(R.id.reward_my_coin);
        Button reward_btn_more = findViewById(R.id.reward_btn_more);
        RelativeLayout rlAdLayout = findViewById(R.id.reward_native_ad_container);
        TextView reward_yuan = findViewById(R.id.reward_yuan);
        ImageView reward_small_icon = findViewById(R.id.reward_small_icon);
        reward_coin.setText("+" + point);
        // Compared with equals, so paymentType must not be null. Any value other than "1" relabels
        // the title, unit, balance caption and icon as cash, shows the yuan view and hides the
        // more button.
        if (paymentType.equals("1")){
            reward_btn_more.setVisibility(View.VISIBLE);
        }else{
            vgReward.setText("现金奖励");
            reward_type_name.setText("现金");
            tv_money_status.setText("我的现金:");
            tv_duihuan.setText("(可提现)");
            reward_small_icon.setImageResource(R.mipmap.icon_hear_qian);
            reward_yuan.setVisibility(View.VISIBLE);
            reward_btn_more.setVisibility(View.GONE);
        }
        // The ad load, the countdown and the points request below all run after every view field
        // has been assigned.
        closeView.setOnClickListener(this);
        reward_btn_more.setOnClickListener(this);
        //展示信息流广告
        AdManager.getInstance().showNativeExpress(context, 250, 0, Constants.AD_TYPE, rlAdLayout);
        //倒计时
        countDownTimer.start();
        //请求积分
        requestReward();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reward_close:
                dismiss();
                break;
            case R.id.reward_btn_more:
                // Only the agreed branch dismisses first; otherwise the popup stays open while the
                // video plays. The video call gets point as an int because it takes a number, as
                // TaskRewardDialog's int point shows.
                if (App.getInstance().isAgreed()) {
                    dismiss();
                    GameUtils.requestRewardPoints(context, point, type, new RewardCashCallback(this));
                } else {
                    AdManager.getInstance().showRewardVideoWithIds(context, Constants.AD_TYPE, type, GameUtils.parseIntOrZero(point), new RewardDialogCallback(this));
                }
                break;

            default:
                break;
        }

    }

    /** 请求积分 */
    private void requestReward() {
        // RewardPointCallback receives this dialog and handles the reply; the union id comes from
        // the Activity context.
        AppApiClient
            .getInstance(context)
            .fetchUserPoints(
                 new RewardPointCallback(this),
                GameUtils.getUnionId((Activity) context));
    }


}
