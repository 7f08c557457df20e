/*
 * Confirm listener for TaskTipDialog: it calls the dialog's callback onSuccess first and then
 * dismisses, so the callback runs while the dialog is still showing.
 */
package app.dialog.listener;

import android.view.View;

import com.zallalio.fbagame.view.TaskTipDialog;

/**
 * 任务提示弹窗 - 确认按钮点击监听器，点击后触发回调并关闭对话框。
 */
public class TaskTipConfirmListener implements View.OnClickListener {
    public final TaskTipDialog dialog;

    public TaskTipConfirmListener(TaskTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        TaskTipDialog.getCallback(dialog).onSuccess();
        dialog.dismiss();
    }
}
