package com.normevo.sdk.view.task.mission;

import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.sdk.base.TaskDialog;
import com.normevo.sdk.view.task.TaskDialogActivity;

/**
 * The new-user task, shown once per reward: its button goes on to the reward after index, and
 * closes after the last.
 */
public class NewUserDialog extends TaskDialog {

    public static NewUserDialog newInstance(MissionUserLoopTask task, int index) {
        return withTask(new NewUserDialog(), task, index);
    }

    @Override
    protected void onButton() {
        MissionUserLoopTask task = (MissionUserLoopTask) getTask();
        int next = getIndex() + 1;
        if (task.getMissionUserLoopTaskReward() != null && next < task.getMissionUserLoopTaskReward().size()) {
            ((TaskDialogActivity) getActivity()).showTask(task, next);
        }
        super.onButton();
    }
}
