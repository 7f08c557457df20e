/*
 * Passes a task list response to MakeMoneyFragment.onPlayTest only when the status is "1" and the
 * callback was built with task type "6". Other types, other statuses and failures are ignored.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.MakeMoneyFragment;
import com.zallalio.fbagame.model.PlayTastInfo;

import app.net.api.HttpCallback;

/**
 * Handler for the task list in MakeMoneyFragment.
 */
public class TaskListCallback extends HttpCallback<PlayTastInfo> {

    public final MakeMoneyFragment makeMoneyFragment;
    public final String taskType;

    public TaskListCallback(MakeMoneyFragment fragment, String taskType) {
        this.makeMoneyFragment = fragment;
        this.taskType = taskType;
    }

    @Override
    public void onSuccess(PlayTastInfo response) {
        if (response.getStatus().equals("1")) {
            // equals is called on taskType, so the constructor must be given a non-null type.
            if (taskType.equals("6")) {
                makeMoneyFragment.onPlayTest(response);
            }
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
