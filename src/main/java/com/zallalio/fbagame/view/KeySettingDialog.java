package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallalio.fbagame.R;

import app.dialog.listener.KeySettingConfirmListener;
import app.dialog.listener.KeySettingDismissListener;
import app.ui.callback.KeyPickListener;

/**
 * Dialog for choosing which key (or key combination) a pad slot fires; the key the slot holds now
 * is checked when the dialog shows.
 */
public class KeySettingDialog extends Dialog {

    public Context context;
    public RadioGroup radioGroup;
    public KeyPickListener keyListener;
    public ImageView currentKey;

    public KeySettingDialog(Context context) {
        super(context, R.style.PlayDialog);
        this.context = context;
    }

    public static RadioGroup getRadioGroup(KeySettingDialog dialog) {
        return dialog.radioGroup;
    }

    public static KeyPickListener getKeyListener(KeySettingDialog dialog) {
        return dialog.keyListener;
    }

    public static ImageView getCurrentKey(KeySettingDialog dialog) {
        return dialog.currentKey;
    }

    public static Context contextOf(KeySettingDialog dialog) {
        return dialog.context;
    }

    public void bind(KeyPickListener listener, ImageView keyView) {
        this.keyListener = listener;
        this.currentKey = keyView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_key_setting);
        radioGroup = (RadioGroup) findViewById(R.id.rg_key_setting);
        findViewById(R.id.iv_key_setting_close).setOnClickListener(new KeySettingDismissListener(this));
        findViewById(R.id.btn_key_save).setOnClickListener(new KeySettingConfirmListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        radioGroup.clearCheck();
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton button = (RadioButton) radioGroup.getChildAt(i);
            if (currentKey.getTag() != null && button.getTag().toString().equals(currentKey.getTag().toString())) {
                button.setChecked(true);
            }
        }
    }
}
