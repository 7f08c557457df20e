/*
 * Close-button listener for TaskTipDialog that only dismisses it, without calling the dialog's
 * callback as the confirm listener does.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.TaskTipDialog;

/**
 * 任务提示弹窗 - 关闭按钮点击监听器
 */
public class TaskTipCloseListener implements View.OnClickListener {
    public final TaskTipDialog dialog;

    public TaskTipCloseListener(TaskTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
