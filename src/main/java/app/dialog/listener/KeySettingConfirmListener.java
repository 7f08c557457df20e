/*
 * Confirms a key choice in the key setting dialog. When a radio button in its group is checked,
 * the button's tag text and the dialog's current key go to the key listener's onButtonKeyPicked.
 * With nothing checked, a short toast asks the user to choose a key.
 */
package app.dialog.listener;

import android.view.View;
import android.widget.RadioButton;

import com.zallalio.fbagame.view.KeySettingDialog;

import app.download.CustomToast;

/**
 * KeySettingDialog 确定按钮点击监听器
 * 选中则调用回调通知，未选中则提示用户。
 */
public class KeySettingConfirmListener implements View.OnClickListener {

    public final KeySettingDialog dialog;

    public KeySettingConfirmListener(KeySettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // RadioGroup reports -1 when no button is checked.
        if (KeySettingDialog.getRadioGroup(dialog).getCheckedRadioButtonId() != -1) {
            // The checked id is looked up in the dialog; if it finds no view, the callback is
            // skipped with no message.
            RadioButton rb = dialog.findViewById(
                    KeySettingDialog.getRadioGroup(dialog).getCheckedRadioButtonId());
            if (rb != null) {
                // The tag is converted with toString, so each radio button must carry a tag.
                KeySettingDialog.getKeyListener(dialog).onButtonKeyPicked(rb.getTag().toString(), KeySettingDialog.getCurrentKey(dialog));
            }
        } else {
            CustomToast.showShort(KeySettingDialog.contextOf(dialog), "请选择需要设置得按键");
        }
    }
}
