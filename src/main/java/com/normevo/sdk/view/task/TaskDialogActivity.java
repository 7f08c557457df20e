/*
 * Full-screen host activity that shows one task dialog fragment, picked by the type of the
 * Parcelable in the "type" extra. start() opens it at index 0, and showTask launches it again with
 * a loop task and an index. Loop tasks are matched by task event and then by name, while plain
 * mission tasks get MissionTaskDialog. Back is disabled, and transitions are suppressed both by
 * the launch flag and by onPause.
 */
package com.normevo.sdk.view.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.WindowManager;

import com.normevo.kwhttp.data.task.MissionTask;
import com.normevo.kwhttp.data.task.alert.MissionUserLoopTask;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.base.TaskDialog;
import com.normevo.sdk.tools.ResUtils;
import com.normevo.sdk.view.task.loop.CheckinDialog;
import com.normevo.sdk.view.task.loop.ComebackDialog;
import com.normevo.sdk.view.task.loop.LoopTaskDialog;
import com.normevo.sdk.view.task.mission.MissionTaskDialog;
import com.normevo.sdk.view.task.mission.NewUserDialog;

public class TaskDialogActivity extends BaseActivity {

    public static void start(Context context, Parcelable task) {
        startWithIndex(context, task, 0);
    }

    /**
     * Both public entry points end here. The index is passed only to NewUserDialog.
     */
    private static void startWithIndex(Context context, Parcelable task, int index) {
        Intent intent = new Intent(context, TaskDialogActivity.class);
        intent.putExtra("type", task);
        intent.putExtra("index", index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    @Override
    protected final void initView(Bundle savedInstanceState) {
        // The window goes full screen before the dialog is chosen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Intent intent = getIntent();
        if (intent != null) {
            Parcelable data = intent.getParcelableExtra("type");
            int index = intent.getIntExtra("index", 0);
            TaskDialog dialog = null;
            if (data instanceof MissionUserLoopTask) { // 循环类任务
                MissionUserLoopTask loopTask = (MissionUserLoopTask) data;
                String taskEvent = loopTask.getMission().getTaskEvent();
                // The task event, and for "app:start:1" also the name, must be non-null, because a
                // switch on a null String throws NullPointerException. For example, event
                // "app:start:1" with name "checkin" gives CheckinDialog, "user:new" gives
                // NewUserDialog with the index, and any other event gives LoopTaskDialog.
                switch (taskEvent) {
                    case "user:new":
                        dialog = NewUserDialog.newInstance(loopTask, index);
                        break;
                    case "app:start:1":
                        String taskName = loopTask.getMission().getName();
                        switch (taskName) {
                            case "checkin":
                                dialog = CheckinDialog.newInstance(loopTask);
                                break;
                            case "comeback":
                                dialog = ComebackDialog.newInstance(loopTask);
                                break;
                            default:
                                dialog = LoopTaskDialog.newInstance(loopTask);
                                break;
                        }
                        break;
                    default:
                        dialog = LoopTaskDialog.newInstance(loopTask);
                        break;
                }
            } else if (data instanceof MissionTask) { // 普通任务
                dialog = MissionTaskDialog.newInstance((MissionTask) data);
            }
            // Data of neither type leaves dialog null, and the activity shows nothing.
            if (dialog != null) {
                // The dialog's class simple name serves as the tag. An existing fragment with that
                // tag is removed in the same transaction that shows the new one, so only one
                // dialog of each class remains.
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(dialog.getClass().getSimpleName());
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (fragment != null) {
                    fragmentTransaction.remove(fragment);
                }
                dialog.show(fragmentTransaction, dialog.getClass().getSimpleName());
            }
        }
    }

    /**
     * Starts another instance of this activity, using it as the Context, to show the given loop
     * task at the given index.
     */
    public final void showTask(MissionUserLoopTask task, int index) {
        startWithIndex(this, task, index);
    }

    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayoutId(this, "aw_activity_task_dialog");
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so no transition animation plays on leaving.
        overridePendingTransition(0, 0);
    }
}
