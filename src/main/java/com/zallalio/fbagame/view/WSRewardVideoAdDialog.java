/*
 * Shows an alert-styled dialog that asks the user to watch a video, with a confirm button and a
 * close button. Each button goes to a listener class built with this dialog. Those listeners can
 * reach the Callback set by the caller through the static getCallback, which returns null until
 * setCallback has been called.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.RewardVideoCloseClickListener;
import app.dialog.listener.RewardVideoConfirmClickListener;

public class WSRewardVideoAdDialog extends Dialog {

    public Context context;
    public Callback callback;
    public Button closeButton;
    public Button sureButton;
    public TextView titleText;
    public TextView contentText;
    public int layoutId;

    public WSRewardVideoAdDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.layoutId = R.layout.wsr_video_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views can be found only after the content view is set, so these steps keep this
        // order.
        setContentView(layoutId);
        titleText = (TextView) findViewById(R.id.info_title);
        contentText = (TextView) findViewById(R.id.info_content);
        sureButton = (Button) findViewById(R.id.sure_bt);
        closeButton = (Button) findViewById(R.id.close_bt);
        titleText.setText("开启金手指功能需要观看视频哦~！");
        // The content text is cleared, so only the title and the "watch" label carry text.
        contentText.setText("");
        sureButton.setText("观看");
        closeButton.setOnClickListener(new RewardVideoCloseClickListener(this));
        sureButton.setOnClickListener(new RewardVideoConfirmClickListener(this));
    }

    /**
     * The dialog itself calls neither method, so any call comes from the click listeners that
     * reach the callback through getCallback.
     */
    public interface Callback {
        void onCancel();

        void onWatchVideo();
    }

    public void setCallback(WSRewardVideoAdDialog.Callback callback) {
        this.callback = callback;
    }

    public static WSRewardVideoAdDialog.Callback getCallback(WSRewardVideoAdDialog dialog) {
        return dialog.callback;
    }
}
