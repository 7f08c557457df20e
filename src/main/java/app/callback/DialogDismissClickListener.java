/*
 * Close button handler for the reward result dialog. It just dismisses the dialog, without calling
 * the dialog's own listener the way the OK button does.
 */
package app.callback;

import android.view.View;

import com.zallalio.fbagame.activity.LottertResposeDialog;

/**
 * 奖励弹窗关闭点击回调
 */
public class DialogDismissClickListener implements View.OnClickListener {
    public final LottertResposeDialog dialog;

    /**
     * 构造函数
     */
    public DialogDismissClickListener(LottertResposeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击关闭按钮，关闭奖励弹窗
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
