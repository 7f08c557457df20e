/*
 * Runs the lucky-wheel screen around a TurntableView. initData asks the API for the wheel's list
 * through LuckyWheelCallback. Each draw goes through requestLuck, whose result returns through
 * LuckyDrawResponseCallback. Callbacks and listeners reach this activity's fields and private
 * methods through the static get, set and call bridges. The state shared with them includes the
 * autoSpinning and spinCount pair, which decides whether leaving is allowed straight away, and the
 * requesting flag, which blocks duplicate draw requests.
 */
package com.zallalio.fbagame.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.LuckResponse;
import com.zallalio.fbagame.util.LookAdDialog;
import com.zallalio.fbagame.view.RewardDialog;
import com.zallalio.fbagame.view.turntableview.TurntableView;

import app.callback.LuckyWheelClickListener;
import app.callback.OpenRewardClickListener;
import app.callback.LuckyWheelAdClickListener;
import app.callback.LuckyDrawResponseCallback;
import app.callback.LuckyWheelCallback;
import app.callback.LuckyWheelExitListener;
import app.callback.LuckyWheelDismissListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;

public class LuckyWheelActivity extends BaseActivity {
    public TurntableView turntableView;
    /**
     * These lists start empty and are filled by outside code through the static getters, which
     * return the live lists.
     */
    public ArrayList<Bitmap> bitmapList = new ArrayList<>();
    public ArrayList<String> nameList = new ArrayList<>();
    public ArrayList<String> textList = new ArrayList<>();
    public TextView luckNumText;
    public ImageView nodeImage;
    /**
     * Starts at 0 and is changed only through setLuckNum.
     */
    public int luckNum = 0;
    public String rewardName;
    /**
     * Together with autoSpinning, this decides in onBackPressed whether leaving needs
     * confirmation.
     */
    public int spinCount;
    public boolean autoSpinning = false;
    /**
     * Set true when a draw request goes out. Nothing in this class resets it, so only
     * setRequesting can reopen requestLuck for the next draw.
     */
    public boolean requesting = false;
    public TextView usableNumText;
    public LinearLayout recordLayout;
    public LookAdDialog lookAdDialog;
    /**
     * Created on first use in showTipsDialog and reused after that.
     */
    public Dialog friendlyTipsDialog;

    public static boolean isAutoSpinning(LuckyWheelActivity activity) {
        return activity.autoSpinning;
    }

    public static int getSpinCount(LuckyWheelActivity activity) {
        return activity.spinCount;
    }

    public static TurntableView getTurntableView(LuckyWheelActivity activity) {
        return activity.turntableView;
    }

    public static ArrayList getBitmapList(LuckyWheelActivity activity) {
        return activity.bitmapList;
    }

    public static ArrayList getNameList(LuckyWheelActivity activity) {
        return activity.nameList;
    }

    public static ArrayList getTextList(LuckyWheelActivity activity) {
        return activity.textList;
    }

    /**
     * Gives outside listeners the default back behaviour without passing through this class's
     * onBackPressed check.
     */
    public static void callSuperOnBackPressed(LuckyWheelActivity activity) {
        activity.superOnBackPressed();
    }

    public static Dialog getFriendlyTipsDialog(LuckyWheelActivity activity) {
        return activity.friendlyTipsDialog;
    }

    public static void callShowTipsDialog(LuckyWheelActivity activity) {
        activity.showTipsDialog();
    }

    public static void callRequestLuck(LuckyWheelActivity activity) {
        activity.requestLuck();
    }

    public static LookAdDialog getLookAdDialog(LuckyWheelActivity activity) {
        return activity.lookAdDialog;
    }

    public static int getLuckNum(LuckyWheelActivity activity) {
        return activity.luckNum;
    }

    public static TextView getUsableNumText(LuckyWheelActivity activity) {
        return activity.usableNumText;
    }

    public static TextView getLuckNumText(LuckyWheelActivity activity) {
        return activity.luckNumText;
    }

    /**
     * The setters here return the value they stored, so a caller can assign and use it in one
     * expression.
     */
    public static boolean setAutoSpinning(LuckyWheelActivity activity, boolean autoSpinning) {
        activity.autoSpinning = autoSpinning;
        return autoSpinning;
    }

    public static int setLuckNum(LuckyWheelActivity activity, int luckNum) {
        activity.luckNum = luckNum;
        return luckNum;
    }

    public static void callShowReward(LuckyWheelActivity activity, LuckResponse response) {
        activity.showReward(response);
    }

    public static boolean setRequesting(LuckyWheelActivity activity, boolean requesting) {
        activity.requesting = requesting;
        return requesting;
    }

    public static int setSpinCount(LuckyWheelActivity activity, int spinCount) {
        activity.spinCount = spinCount;
        return spinCount;
    }

    public static LookAdDialog setLookAdDialog(LuckyWheelActivity activity, LookAdDialog lookAdDialog) {
        activity.lookAdDialog = lookAdDialog;
        return lookAdDialog;
    }

    public static String setRewardName(LuckyWheelActivity activity, String rewardName) {
        activity.rewardName = rewardName;
        return rewardName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that the findViewById calls in initViews can
        // find the views.
        setContentView(R.layout.activity_luckywheel);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The union id identifies the user to the wheel-list request.
        final String unionId = GameUtils.getUnionId(activity);
        AppApiClient.getInstance(this).fetchLuckZList(new LuckyWheelCallback(LuckyWheelActivity.this), unionId);
    }

    @Override
    public void initViews() {
        usableNumText = findViewById(R.id.tv_usable_num);
        recordLayout = findViewById(R.id.record_getting_reward);
        // Clicks on the close icon, the record layout and the node image each go to a listener
        // built with this activity.
        findViewById(R.id.iv_title_close).setOnClickListener(new LuckyWheelClickListener(this));

        turntableView = findViewById(R.id.turntable);
        nodeImage = findViewById(R.id.iv_node);

        luckNumText = findViewById(R.id.tv_luck_num);
        recordLayout.setOnClickListener(new OpenRewardClickListener(this));
        nodeImage.setOnClickListener(new LuckyWheelAdClickListener(this));

    }

    @Override
    public void onBackPressed() {
        // 如果是自动抽奖阶段而且当前抽奖次数小于5次则显示提示对话框
        if (autoSpinning && spinCount < 5) {
            showTipsDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 请求抽奖结果，上一次请求未结束时不重复发送
     */
    private void requestLuck() {
        // A request counts as in flight until setRequesting(false) is called, so a repeated call
        // returns here without sending anything.
        if (requesting) {
            return;
        }
        requesting = true;
        final String unionId = GameUtils.getUnionId(activity);
        AppApiClient.getInstance(this).fetchLuckResponse(new LuckyDrawResponseCallback(LuckyWheelActivity.this), unionId);
    }


    private void showReward(LuckResponse response) {
        // The reward dialog is shown only while this activity is in the foreground; otherwise
        // nothing is displayed here.
        if (GameUtils.isForeground((Context) this, LuckyWheelActivity.class.getName())) {
            // rewardName must already be set through setRewardName. The type comes from the
            // response's data.
            Dialog dialog = new RewardDialog(LuckyWheelActivity.this, rewardName, 5,response.getData().getType());
            // Not cancelable, so the back key does not dismiss the reward dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 显示提示对话框
     */
    private void showTipsDialog() {
        // The dialog and its button listeners are built once, and later calls just show the cached
        // dialog.
        if (friendlyTipsDialog == null) {
            friendlyTipsDialog = new Dialog(LuckyWheelActivity.this, R.style.alert_dialog);
            friendlyTipsDialog.setContentView(R.layout.dialog_lottery_friendly_tips);
            // Not cancelable, so the user has to choose one of the two buttons to close it.
            friendlyTipsDialog.setCancelable(false);
            TextView titleText = friendlyTipsDialog.findViewById(R.id.common_dialog_title);
            titleText.setText("温馨提示");
            TextView contentText = friendlyTipsDialog.findViewById(R.id.common_dialog_message);
            contentText.setText("您当前可用1次抽奖机会，退出当前页面抽奖机会将消失");
            TextView exitBtn = friendlyTipsDialog.findViewById(R.id.tv_dialog_close);
            exitBtn.setText("确定退出");
            // "Exit" goes to LuckyWheelExitListener, and "continue" goes to
            // LuckyWheelDismissListener.
            exitBtn.setOnClickListener(new LuckyWheelExitListener(this));
            TextView adBtn = friendlyTipsDialog.findViewById(R.id.tv_dialog_ad);
            adBtn.setText("继续抽奖");
            adBtn.setOnClickListener(new LuckyWheelDismissListener(this));
        }
        // Shown on every call, so each back press during the guarded phase brings it up again.
        friendlyTipsDialog.show();
    }

    private void superOnBackPressed() {
        // Calls Activity's default back handling directly, skipping this class's override.
        super.onBackPressed();
    }
}
