/*
 * Click listener bound to one EverydaySignDialog; a click on the view it is attached to dismisses
 * that dialog and does nothing more.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.EverydaySignDialog;

/**
 * 每日签到弹窗 - 关闭按钮点击监听器
 */
public class EverydaySignCloseListener implements View.OnClickListener {
    public final EverydaySignDialog dialog;

    public EverydaySignCloseListener(EverydaySignDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
