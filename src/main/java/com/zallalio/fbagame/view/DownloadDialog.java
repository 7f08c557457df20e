/*
 * Animated confirmation dialog with close and confirm buttons. Their listener classes receive the
 * dialog and reach the caller's DownloadListener2 through the static getter. The layout id is
 * fixed in the constructor and inflated in onCreate. initView then looks up the views and attaches
 * the enter animation to the parent layout.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.DownloadDialogCloseListener;
import app.dialog.listener.DownloadContentListener;

public class DownloadDialog extends Dialog {
    public Context context;
    public DownloadListener2 listener;
    public RelativeLayout parentLayout;
    public Button closeButton, sureButton;
    public TextView addRoomText;
    public int layoutId;
    public Animation enterAnimation;
    public String content;

    public DownloadDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        layoutId = R.layout.down_load_dialog;
    }

    /**
     * Returns null if setListener has not been called.
     */
    public static DownloadListener2 getListener(DownloadDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        initView();
    }

    private void initView() {
        parentLayout = findViewById(R.id.parent_rl);
        closeButton = findViewById(R.id.close_bt);
        sureButton = findViewById(R.id.sure_bt);
        addRoomText = findViewById(R.id.add_room_tv);

        /**
         * close
         */
        closeButton.setOnClickListener(new DownloadDialogCloseListener(this));

        /**
         * sure button
         */
        sureButton.setOnClickListener(new DownloadContentListener(this));

        // setAnimation attaches the animation to parentLayout for the first display;
        // startEnterAnimation replays it later.
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        parentLayout.setAnimation(enterAnimation);
    }

    public void setListener(DownloadListener2 listener) {
        this.listener = listener;
    }

    public interface DownloadListener2 {
        void closeDialog();

        void content();
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Needs onCreate to have run first; before that, parentLayout and enterAnimation are null.
     */
    public void startEnterAnimation() {
        parentLayout.startAnimation(enterAnimation);
    }
}
