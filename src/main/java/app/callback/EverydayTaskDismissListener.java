/*
 * When the dialog it is attached to is dismissed, this reloads the daily task data for
 * owner.listener.task. This lets the task list refresh after a RewardDialogCallback's dialog
 * closes.
 */
package app.callback;

import android.content.DialogInterface;

import com.zallalio.fbagame.activity.ActivityEverdayTask;

public class EverydayTaskDismissListener implements DialogInterface.OnDismissListener {
    public final RewardDialogCallback owner;

    public EverydayTaskDismissListener(RewardDialogCallback rewardDialogEntPtCallback) {
        this.owner = rewardDialogEntPtCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ActivityEverdayTask.reloadTaskData(owner.listener.task);
    }
}
