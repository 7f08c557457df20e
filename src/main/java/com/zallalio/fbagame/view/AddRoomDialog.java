/*
 * Dialog that asks for a room password, with a title set by the caller, a close button and a
 * confirm button. Callers set the title and the OnRoomConfirmListener before showing it. onCreate
 * copies the title into its text view once and wires each button to a listener object that
 * receives this dialog. The static getters expose the listener, password field and context to code
 * that holds only a dialog reference.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.dialog.listener.AddRoomCloseClickListener;
import app.dialog.listener.AddRoomConfirmClickListener;

public class AddRoomDialog extends Dialog {

    public Context                   context;
    public int                       layoutId;
    public OnRoomConfirmListener     listener;
    public String title;
    public Animation enterAnimation;
    public RelativeLayout rootLayout;
    public Button closeButton,sureButton;
    public EditText pwEdit;
    public TextView addRoomText;

    public AddRoomDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        layoutId = R.layout.add_room_dialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        rootLayout = (RelativeLayout)findViewById(R.id.parent_rl);
        closeButton = (Button)findViewById(R.id.close_bt);
        sureButton = (Button)findViewById(R.id.sure_bt);
        pwEdit = (EditText)findViewById(R.id.pw_ed);
        addRoomText = (TextView)findViewById(R.id.add_room_tv);
        // The title is copied only here, so calling setTitle after creation does not change the
        // text shown.
        addRoomText.setText(title);
        closeButton.setOnClickListener(new AddRoomCloseClickListener(this));
        sureButton.setOnClickListener(new AddRoomConfirmClickListener(this));
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        rootLayout.setAnimation(enterAnimation);
    }

    /**
     * Returns null when setListener was never called.
     */
    public static OnRoomConfirmListener getListener(AddRoomDialog dialog) {
        return dialog.listener;
    }

    public static EditText getPasswordEdit(AddRoomDialog dialog) {
        return dialog.pwEdit;
    }

    public static Context getDialogContext(AddRoomDialog dialog){
        return dialog.context;
    }

    /**
     * Implemented by the caller; onConfirm receives the password as a string.
     */
    public interface OnRoomConfirmListener{
        public void onConfirm(String pw);
        public void closeDialog();
    }

    public void setListener(OnRoomConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * This overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String argument
     * only stores the field and leaves the window title untouched.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void startEnterAnimation() {
        rootLayout.startAnimation(enterAnimation);
    }
}
