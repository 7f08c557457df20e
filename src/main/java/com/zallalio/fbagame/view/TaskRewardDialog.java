/*
 * Shows the popup for a task reward: "+point", coin or cash labels chosen by payType, a native ad,
 * a countdown and a request for the user's points. Unlike RewardDialog, point is an int here. The
 * more button always plays a reward video, with no agreement check and without dismissing the
 * popup. The countdown and the callbacks are built with the dialog, and the static getters expose
 * its fields to code outside the class.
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
import com.zallalio.fbagame.common.Constants;

import app.ad.AdManager;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.dialog.listener.TaskCountdownTimer;
import app.dialog.listener.TaskRewardCallback;
import app.dialog.listener.TaskPointCallback;

/**
 * 任务分奖励弹窗
 *
 */
public class TaskRewardDialog extends Dialog implements View.OnClickListener {

    public  Context context;

    public TextView countDownView;

    public CountNumberView myCoinView;

    public ImageView closeView;

    public Button moreButton;

    public RelativeLayout adContainer;

    /** 倒计时 **/
    public CountDownTimer countDownTimer =  new TaskCountdownTimer(this, 3300L, 1000L);

    /**
     * An int, so it goes straight to the reward video call; 50 is shown as "+50".
     */
    public int point;

    /**
     * Only passed on to showRewardVideoWithIds.
     */
    public int type;

    public TextView coinView;

    public TextView typeNameView;

    public String payType = "1";//1为金币，其余为现金

    public TextView titleView;
    public TaskRewardDialog(@NonNull Context context, int point , int type,String payType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.type = type;
        this.point = point;
        this.payType = payType;
    }

    /**
     * Leaves payType at its default "1", so popups built this way use coin labels.
     */
    public TaskRewardDialog(@NonNull Context context, int point , int type) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.type = type;
        this.point = point;
    }

    /**
     * The view getters return null until onCreate assigns the fields.
     */
    public static TextView getCountDownView(TaskRewardDialog dialog) {
        return dialog.countDownView;
    }

    public static ImageView getCloseView(TaskRewardDialog dialog) {
        return dialog.closeView;
    }

    public static Context getDialogContext(TaskRewardDialog dialog) {
        return dialog.context;
    }

    public static CountNumberView getMyCoinView(TaskRewardDialog dialog) {
        return dialog.myCoinView;
    }

    public static int getPoint(TaskRewardDialog dialog) {
        return dialog.point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_reward);
        typeNameView = findViewById(R.id.reward_type_name);

        titleView = findViewById(R.id.reward_title);
        countDownView = findViewById(R.id.reward_count_down);
        closeView = findViewById(R.id.reward_close);
        coinView = findViewById(R.id.reward_coin);
        myCoinView = findViewById(R.id.reward_my_coin);
        moreButton = findViewById(R.id.reward_btn_more);
        adContainer= findViewById(R.id.reward_native_ad_container);
        coinView.setText("+" + point);

        // Both branches write the title and the unit, so the layout's texts are always replaced.
        // payType must not be null because it is compared with equals.
        if (payType.equals("1")){
            titleView.setText("金币奖励");
            typeNameView.setText("金币");
            moreButton.setVisibility(View.VISIBLE);
        }else{
            typeNameView.setText("现金");
            titleView.setText("现金奖励");
            moreButton.setVisibility(View.GONE);
        }

        closeView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        //展示信息流广告
        AdManager.getInstance().showNativeExpress(context, 250, 0, Constants.AD_TYPE, adContainer);
        //倒计时
        countDownTimer.start();

        // Points are requested last, after the ad load and the countdown have started.
        requestReward();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.reward_close:
                dismiss();
                break;
            case R.id.reward_btn_more:
                // TaskRewardCallback receives this dialog; type and point are passed as given.
                AdManager.getInstance().showRewardVideoWithIds(context, Constants.AD_TYPE, type, point, new TaskRewardCallback(this));
                break;

            default:
                break;
        }

    }


    /** 请求积分 */
    private void requestReward() {
        // Needs an Activity context for the union id cast. TaskPointCallback receives this dialog.
        AppApiClient
            .getInstance(context)
            .fetchUserPoints(
                new TaskPointCallback(this),
                GameUtils.getUnionId((Activity) context));
    }
}
