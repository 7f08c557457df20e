package com.normevo.sdk.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import com.normevo.kwhttp.data.task.MissionTask;
import com.normevo.kwhttp.data.task.NextTaskReward;
import com.normevo.kwhttp.data.task.Wallet;
import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.kwhttp.data.task.alert.MissionUserLoopTaskReward;

/**
 * The base of the task dialogs: shows a task (a MissionUserLoopTask or a MissionTask) with its
 * memo and rewards; its button ends the dialog and its host.
 */
public class TaskDialog extends DialogFragment {

    protected static <T extends TaskDialog> T withTask(T dialog, Parcelable task, int index) {
        Bundle args = new Bundle();
        args.putParcelable("task", task);
        args.putInt("index", index);
        dialog.setArguments(args);
        return dialog;
    }

    protected Parcelable getTask() {
        return getArguments().getParcelable("task");
    }

    protected int getIndex() {
        return getArguments().getInt("index");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Parcelable task = getTask();
        MissionTask mission = task instanceof MissionUserLoopTask ? ((MissionUserLoopTask) task).getMission() : (MissionTask) task;
        StringBuilder message = new StringBuilder(mission.getMemo() == null ? "" : mission.getMemo());
        if (task instanceof MissionUserLoopTask && ((MissionUserLoopTask) task).getMissionUserLoopTaskReward() != null) {
            for (MissionUserLoopTaskReward reward : ((MissionUserLoopTask) task).getMissionUserLoopTaskReward()) {
                appendReward(message, reward.getWallet(), reward.getTaskAmount())
                        .append(reward.isReceived() ? " \u2713" : "");
            }
        } else if (mission.getNextTaskReward() != null) {
            for (NextTaskReward reward : mission.getNextTaskReward()) {
                appendReward(message, reward.getWallet(), reward.getTaskAmount());
            }
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(mission.getTitle())
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(mission.getBtn()) ? getString(android.R.string.ok) : mission.getBtn(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onButton();
                            }
                        })
                .create();
    }

    private static StringBuilder appendReward(StringBuilder message, Wallet wallet, int amount) {
        return message.append('\n').append(wallet == null ? "" : wallet.getTitle()).append(" +").append(amount)
                .append(wallet == null || wallet.getUnit() == null ? "" : wallet.getUnit());
    }

    protected void onButton() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
