/*
 * Click listener that dismisses the EveryDayTaskTipDialog it was built with; it holds no other
 * state and does nothing else on click.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.EveryDayTaskTipDialog;

/**
 * 关闭弹窗的点击监听器，点击后关闭指定对话框。
 */
public class DismissClickListener implements View.OnClickListener {
    public final EveryDayTaskTipDialog dialog;

    public DismissClickListener(EveryDayTaskTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
