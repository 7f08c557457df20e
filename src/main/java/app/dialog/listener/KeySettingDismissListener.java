/*
 * Closes the key setting dialog on click without calling the key listener, so no key choice is
 * reported.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.KeySettingDialog;

/**
 * KeySettingDialog 关闭按钮点击监听器
 */
public class KeySettingDismissListener implements View.OnClickListener {

    public final KeySettingDialog dialog;

    public KeySettingDismissListener(KeySettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
