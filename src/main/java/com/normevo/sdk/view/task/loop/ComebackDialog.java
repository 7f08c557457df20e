package com.normevo.sdk.view.task.loop;

import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.sdk.base.TaskDialog;

/**
 * The come-back task for returning players and its rewards.
 */
public class ComebackDialog extends TaskDialog {

    public static ComebackDialog newInstance(MissionUserLoopTask task) {
        return withTask(new ComebackDialog(), task, 0);
    }
}
