/*
 * Shows a radio-button dialog whose preselected button matches the tag on a given ImageView. The
 * dialog keeps the context, that ImageView and a KeyPickListener. The close and save listeners
 * receive the dialog and read these, plus the radio group, through the static getters. onCreate
 * must run before onStart, because radioGroup is only assigned there.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.zallalio.fbagame.R;

import app.dialog.listener.DirSettingDismissListener;
import app.dialog.listener.DirSettingConfirmListener;
import app.ui.callback.KeyPickListener;

public class DirSettingDialog extends Dialog {

    public Context context;
    public MyRadioGroup radioGroup;
    public ImageView tagView;
    public KeyPickListener callback;

    public DirSettingDialog(Context context, ImageView tagView, KeyPickListener callback) {
        super(context, R.style.PlayDialog);
        this.context = context;
        this.tagView = tagView;
        this.callback = callback;
    }

    /**
     * Static accessor that lets the listener classes in another package read the group; it returns
     * null until onCreate has run.
     */
    public static MyRadioGroup getRadioGroup(DirSettingDialog dialog) {
        return dialog.radioGroup;
    }

    public static ImageView getTagView(DirSettingDialog dialog) {
        return dialog.tagView;
    }

    public static KeyPickListener getCallback(DirSettingDialog dialog) {
        return dialog.callback;
    }

    public static Context getDialogContext(DirSettingDialog dialog) {
        return dialog.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dir_setting);
        findViewById(R.id.iv_key_setting_close).setOnClickListener(new DirSettingDismissListener(this));
        findViewById(R.id.btn_key_save).setOnClickListener(new DirSettingConfirmListener(this));
        radioGroup = (MyRadioGroup) findViewById(R.id.mrg_key_setting);
    }


    /**
     * Runs every time the dialog is shown, so reopening it reflects the ImageView's current tag
     * rather than the last selection made.
     */
    @Override
    public void onStart() {
        super.onStart();
         /*
         选中按钮，找打开dialog按钮对应的序号，进行回显
         */
        updateCheckedState();
    }

    /**
     * 更新radiogroup radiobutton选中状态
     */
    private void updateCheckedState() {
        // Every child must be a RadioButton with a non-null tag, or the cast or toString throws.
        // Example: with tagView tagged "2" and buttons tagged "1", "2" and "3", only the second
        // button ends up checked; a null tagView tag clears all of them.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton rdo = (RadioButton) radioGroup.getChildAt(i);
            if (tagView.getTag() != null) {
                if (rdo.getTag().toString().equals(tagView.getTag().toString())) {
                    rdo.setChecked(true);
                } else {
                    rdo.setChecked(false);
                }
            } else {
                rdo.setChecked(false);
            }
        }
    }
}
