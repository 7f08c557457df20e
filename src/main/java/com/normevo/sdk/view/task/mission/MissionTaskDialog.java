package com.normevo.sdk.view.task.mission;

import com.normevo.kwhttp.data.task.MissionTask;
import com.normevo.sdk.base.TaskDialog;

/**
 * A one-off mission task and its next rewards.
 */
public class MissionTaskDialog extends TaskDialog {

    public static MissionTaskDialog newInstance(MissionTask task) {
        return withTask(new MissionTaskDialog(), task, 0);
    }
}
