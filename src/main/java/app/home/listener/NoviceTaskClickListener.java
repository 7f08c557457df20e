/*
 * Handles a tap on a novice task row. With no login info it opens LoginActivity. Otherwise it
 * picks the task by its id label, reports a stat event, and either claims the reward through
 * NoviceAdapter.claimTaskFor or asks the user to finish the task first. The reward amount passed
 * on is the task's consume string parsed as an int.
 */
package app.home.listener;

import android.content.Intent;
import android.view.View;

import app.download.CustomToast;
import app.download.DownloadStatReporter;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.adapter.NoviceAdapter;

public class NoviceTaskClickListener implements View.OnClickListener {

    public final NoviceAdapter adapter;
    public final int position;

    public NoviceTaskClickListener(NoviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (NoviceAdapter.getLoginInfo(adapter) == null) {
            NoviceAdapter.getActivity(adapter).startActivity(new Intent(NoviceAdapter.getActivity(adapter), LoginActivity.class));
        } else if (NoviceAdapter.getTaskList(adapter).get(position).getIds().equals("修改头像")) {
            DownloadStatReporter.reportEvent(81, "", "", "", "");
            if (NoviceAdapter.getLoginInfo(adapter).getData().getLogo() != null && NoviceAdapter.getLoginInfo(adapter).getData().getLogo().length() > 0) {
                // parseInt throws NumberFormatException when consume is not a plain integer; for
                // example "20" gives 20 but "20.0" fails.
                NoviceAdapter.claimTaskFor(adapter, position, Integer.parseInt(NoviceAdapter.getTaskList(adapter).get(position).getConsume()));
            } else {
                NoviceAdapter.showTaskTipFor(adapter, "修改头像", "成功修改头像及完成任务", new AvatarTaskCallback(this));
            }
        } else if (NoviceAdapter.getTaskList(adapter).get(position).getIds().equals("注册")) {
            DownloadStatReporter.reportEvent(82, "", "", "", "");
            if (NoviceAdapter.getLoginInfo(adapter).getData().getPhone() != null && NoviceAdapter.getLoginInfo(adapter).getData().getPhone().length() > 0) {
                NoviceAdapter.claimTaskFor(adapter, position, Integer.parseInt(NoviceAdapter.getTaskList(adapter).get(position).getConsume()));
            } else {
                CustomToast.showShort(NoviceAdapter.getActivity(adapter), "任务未完成");
            }
        } else if (NoviceAdapter.getTaskList(adapter).get(position).getIds().equals("修改昵称")) {
            DownloadStatReporter.reportEvent(84, "", "", "", "");
            if (NoviceAdapter.getLoginInfo(adapter).getData().getUsername() != null && NoviceAdapter.getLoginInfo(adapter).getData().getUsername().length() > 0) {
                NoviceAdapter.claimTaskFor(adapter, position, Integer.parseInt(NoviceAdapter.getTaskList(adapter).get(position).getConsume()));
            } else {
                NoviceAdapter.showTaskTipFor(adapter, "修改昵称", "成功修改昵称及完成任务", new NicknameTaskCallback(this));
            }
        }
    }
}
