/*
 * Builds a dialog in the alert_dialog style from seat_occupying_layout and looks up its buttons,
 * password field and text in onCreate. Close and confirm clicks go to separate listener objects,
 * each given the dialog itself. A caller registers a DialogCallback with setCallback, whose two
 * methods stand for closing and confirming, and the static getCallback exposes that callback to
 * outside code. All view fields stay null until onCreate runs on the first show.
 */
package com.zallalio.fbagame.activity.qualeza.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;

import app.room.widget.SeatCloseClick;
import app.room.widget.SeatContentClick;

/**
 * @Description: 选座是否占用弹窗
 */
public class SeatOccupyingDialog extends Dialog {
    public Animation animation;
    public Context context;   //上下文
    public RelativeLayout parentLayout;
    public Button closeButton;
    public Button sureButton;
    public EditText passwordEdit;
    public TextView addRoomText;
    /**
     * Set in the constructor and inflated in onCreate, which a dialog runs once, so changing it
     * after the first show has no effect.
     */
    public int layoutRes;//布局id

    public SeatOccupyingDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        layoutRes = R.layout.seat_occupying_layout;
    }

    public static DialogCallback getCallback(SeatOccupyingDialog dialog) {
        return dialog.callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);//导入布局
        parentLayout = (RelativeLayout)findViewById(R.id.parent_rl);
        closeButton = (Button)findViewById(R.id.close_bt);
        sureButton = (Button)findViewById(R.id.sure_bt);
        passwordEdit = (EditText)findViewById(R.id.pw_ed);
        addRoomText = (TextView)findViewById(R.id.add_room_tv);
        closeButton.setOnClickListener(new SeatCloseClick(this));
        sureButton.setOnClickListener(new SeatContentClick(this));
    }

    //确定，取消按钮接口
    public interface DialogCallback {
        void closeDialog();
        void content();
    }

    //声明按钮接口
    public DialogCallback callback;

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

}
