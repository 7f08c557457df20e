/*
 * When the reward dialog closes, calls onPlayTest on the novice adapter's listener. It reaches the
 * adapter through the TaskRewardCallback that created the dialog.
 */
package app.home.listener;

import android.content.DialogInterface;

import com.zallalio.fbagame.adapter.NoviceAdapter;

public class TaskRewardDismissListener implements DialogInterface.OnDismissListener {
    public final TaskRewardCallback callback;

    public TaskRewardDismissListener(TaskRewardCallback taskRewardCallback) {
        this.callback = taskRewardCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        NoviceAdapter.getListener(this.callback.adapter).onPlayTest();
    }
}
