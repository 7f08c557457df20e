package com.normevo.sdk.view.task.loop;

import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.sdk.base.TaskDialog;

/**
 * A looping task and its rewards.
 */
public class LoopTaskDialog extends TaskDialog {

    public static LoopTaskDialog newInstance(MissionUserLoopTask task) {
        return withTask(new LoopTaskDialog(), task, 0);
    }
}
