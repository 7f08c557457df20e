/*
 * Shows a title and a fixed message in an alert-styled dialog that a touch outside does not close.
 * It hands the cancel button and the dismiss event to separate listener objects built with this
 * dialog. Those listeners read the dialog's state through the static getters, and the callback set
 * through setCallback is the caller's hook for dismissal.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.TestingApkClickListener;
import app.dialog.listener.TestingApkDismissListener;

public class TestingApkDialog extends Dialog {

    public int layoutId;
    public Button cancelButton;
    public Dialog dialog;
    public String title;
    public TextView titleText;
    public TextView contentText;
    public Activity activity;
    public TestingApkDialog.OnDismissListener callback;

    public TestingApkDialog(Activity context, String title) {
        super(context, R.style.alert_dialog);
        this.activity = context;
        this.layoutId = R.layout.testing_apk_dialog;
        this.title = title;
    }

    /**
     * The static accessors let the listener classes reach the fields. The dialog field stays null
     * until onCreate has run.
     */
    public static Dialog getDialog(TestingApkDialog dialog) {
        return dialog.dialog;
    }

    public static TestingApkDialog.OnDismissListener getCallback(TestingApkDialog dialog) {
        return dialog.callback;
    }

    public static Activity getActivity(TestingApkDialog dialog) {
        return dialog.activity;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        setCanceledOnTouchOutside(false);
        // The dialog stores a reference to itself so that getDialog returns this instance once the
        // dialog has been created.
        dialog = this;
        cancelButton = (Button) findViewById(R.id.cancel_button);
        titleText = (TextView) findViewById(R.id.title_text);
        contentText = (TextView) findViewById(R.id.content_text_new);
        contentText.setText("抱歉该游戏已下架~!");
        titleText.setText(title);
        cancelButton.setOnClickListener(new TestingApkClickListener(this));
        // The dismiss listener is set inside onCreate, so it is attached only after the dialog has
        // been shown.
        this.setOnDismissListener(new TestingApkDismissListener(this));
    }


    /**
     * The callback may stay null if this is never called, and the dismiss listener reaches it
     * through getCallback.
     */
    public void setCallback(TestingApkDialog.OnDismissListener callback) {
        this.callback = callback;
    }

    public interface OnDismissListener {
        void onDismissed();
    }

}
