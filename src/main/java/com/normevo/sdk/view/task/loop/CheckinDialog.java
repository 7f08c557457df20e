package com.normevo.sdk.view.task.loop;

import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.sdk.base.TaskDialog;

/**
 * The daily check-in task and its rewards.
 */
public class CheckinDialog extends TaskDialog {

    public static CheckinDialog newInstance(MissionUserLoopTask task) {
        return withTask(new CheckinDialog(), task, 0);
    }
}
