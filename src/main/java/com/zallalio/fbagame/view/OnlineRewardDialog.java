/*
 * Builds the online-reward dialog. When it is created it inflates its layout, puts a native ad in
 * the container and asks the API client for the online status; an OnlineRewardCallback holding
 * this dialog handles the reply. The watch button either requests reward points or plays a reward
 * video, depending on whether the app reports agreement, and each path gets a callback holding
 * this dialog. Those callbacks read the times text, host context, listener and reward type through
 * the static accessors.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;

import app.ad.AdManager;
import app.dialog.listener.OnlineRewardAdCallback;
import app.dialog.listener.OnlineRewardCallback;
import app.dialog.listener.OnlineRewardLoadCallback;
import app.download.GameUtils;
import app.net.api.AppApiClient;

public class OnlineRewardDialog extends Dialog implements View.OnClickListener {
    public ImageView closeButton;
    public TextView timesText;
    public LinearLayout watchVideoButton;
    public Context context;
    /**
     * Stays null until setRewardListener is called, so anything reading it through
     * getRewardListener must allow for null.
     */
    public OnRewardListener rewardListener;
    /**
     * Only stored here and read back through getRewardType; the dialog itself never branches on
     * it.
     */
    public int rewardType;

    public OnlineRewardDialog(@NonNull Context context, int rewardType) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.rewardType=rewardType;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.online_reward_close) {
            dismiss();
        }
        // The two ids are checked separately, so each click goes to at most one branch.
        if (v.getId() == R.id.online_reward_watch_video) {
            if (App.getInstance().isAgreed()) {
                // The agreed path asks for points directly without an ad, passing type "1" and the
                // USER_ONELINE value turned into a string.
                GameUtils.requestRewardPoints(context,Constants.USER_ONELINE + "", 1, new OnlineRewardLoadCallback(this));
            } else {
                // The non-agreed path plays a reward video instead. OnlineRewardAdCallback gets
                // this dialog so it can act on the result.
                AdManager.getInstance().showRewardVideoWithIds(context,
                        Constants.AD_TYPE, 1, Constants.USER_ONELINE, new OnlineRewardAdCallback(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_online_reward);
        closeButton = (ImageView) findViewById(R.id.online_reward_close);
        timesText = (TextView) findViewById(R.id.online_reward_times);
        watchVideoButton = (LinearLayout) findViewById(R.id.online_reward_watch_video);
        RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.online_reward_container);
        // The ad is requested before the reward info, so it loads while the status request is in
        // flight.
        AdManager.getInstance().showNativeExpress(context, 260, 0, Constants.AD_TYPE, adContainer);

        requestRewardInfo();
        closeButton.setOnClickListener(this);
        watchVideoButton.setOnClickListener(this);
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. The reply arrives
     * later in OnlineRewardCallback, not here.
     */
    private void requestRewardInfo() {
        AppApiClient.getInstance(context)
                .fetchOnlineStatus(new OnlineRewardCallback(this), GameUtils.getUnionId((Activity) context));
    }

    public void setRewardListener(OnRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public static TextView getTimesText(OnlineRewardDialog dialog) {
        return dialog.timesText;
    }

    public static Context getHostContext(OnlineRewardDialog dialog) {
        return dialog.context;
    }

    public static OnRewardListener getRewardListener(OnlineRewardDialog dialog) {
        return dialog.rewardListener;
    }

    public static int getRewardType(OnlineRewardDialog dialog) {
        return dialog.rewardType;
    }

    public interface OnRewardListener {
        void onRewardFinished();
    }
}
