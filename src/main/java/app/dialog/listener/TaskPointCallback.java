/*
 * Refreshes the task reward dialog's coin view with the user's balance; missing data, a null view
 * or a failure leaves the view as it is.
 */
package app.dialog.listener;

import com.zallalio.fbagame.model.UserPointInfo;
import com.zallalio.fbagame.view.TaskRewardDialog;

import app.net.api.HttpCallback;

/**
 * 用户金币查询回调，刷新任务奖励弹窗中的金币显示。
 */
public class TaskPointCallback extends HttpCallback<UserPointInfo> {
    public final TaskRewardDialog dialog;

    public TaskPointCallback(TaskRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(UserPointInfo userPointInfo) {
        if (userPointInfo.getData() == null) {
            return;
        }
        if (TaskRewardDialog.getMyCoinView(dialog) != null) {
            TaskRewardDialog.getMyCoinView(dialog).setText(userPointInfo.getData().getFillmoeny());
            // The balance goes through Integer.parseInt, so it must be plain integer text;
            // TaskRewardCallback reads this view's text back the same way.
            TaskRewardDialog.getMyCoinView(dialog).runNumber(Integer.parseInt(userPointInfo.getData().getFillmoeny()), "%1$01.0f");
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
