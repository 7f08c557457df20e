/*
 * Shows a full-screen, transparent-backed loading dialog with a single message line, and keeps a
 * small integer state plus a handler that code outside the dialog drives. Each successful show
 * posts a MSG_TIMEOUT message to that handler. Hiding or dismissing the dialog sets state to 1,
 * drops any pending MSG_TIMEOUT and puts the stored message back into the view. The static
 * accessors give the handler and other helpers access to these fields.
 */
package com.zallalio.fbagame.activity.qualeza.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.room.widget.LoadingDialogHandler;

public class LoadingDialog extends Dialog {

    /**
     * Message code posted on each successful show and removed again by resetState.
     */
    public static final int MSG_TIMEOUT = 100;


    /**
     * Starts at 0; resetState sets it to 1 after every hide or dismiss.
     */
    public int state = 0;

    public String message;
    public TextView messageView;


    public Handler handler = new LoadingDialogHandler(this);

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_loading);

        messageView = (TextView) findViewById(R.id.dlg_loading_msg_tv);

        // No initializer has set message yet, so it is still null here and the default loading
        // string is always used at construction.
        if (TextUtils.isEmpty(message)) {
            message = getContext().getResources().getString(R.string.data_loading);
        }
        messageView.setText(message);

        Window dialogWindow = getWindow();

        dialogWindow.setBackgroundDrawableResource(R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width and height MATCH_PARENT, together with the transparent background, make the window
        // cover the screen while only the layout's content is visible.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);


    }

    public static int getState(LoadingDialog dialog) {
        return dialog.state;
    }

    public static int incrementState(LoadingDialog dialog) {
        // Post-increment returns the value before the increase, so with state 2 it returns 2 and
        // leaves 3.
        return dialog.state++;
    }

    public static String getMessage(LoadingDialog dialog) {
        return dialog.message;
    }

    public static TextView getMessageView(LoadingDialog dialog) {
        return dialog.messageView;
    }

    public static Handler getHandler(LoadingDialog dialog) {
        return dialog.handler;
    }

    public static int setState(LoadingDialog dialog, int state) {
        dialog.state = state;
        return state;
    }

    public void setMessage(String message) {
        // Removes every "...", so "Loading..." is stored as "Loading"; a null argument throws
        // NullPointerException here.
        message = message.replace("...","");
        // Compares the view against the new message, so the view is only rewritten when it
        // differs from what is about to be stored; before the constructor finishes the
        // view is null and only the field is set.
        if(messageView != null && !TextUtils.equals(messageView.getText().toString(),message)){
            messageView.setText(message);
        }
        this.message = message;
    }

    private void resetState(){
        state = 1;
        // Without this, a timeout queued by show could still be handled after the dialog is gone.
        handler.removeMessages(MSG_TIMEOUT);
        messageView.setText(message);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        resetState();
    }

    @Override
    public void hide() {
        super.hide();
        resetState();
    }

    @Override
    public void show() {
        try {
            super.show();
            // Sent only after super.show returns. If showing throws, the exception is printed and
            // swallowed, and no timeout is queued.
            handler.sendEmptyMessage(MSG_TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
