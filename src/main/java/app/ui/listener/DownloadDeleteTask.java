/*
 * Runs the second half of the delete flow started by DeleteConfirmListener, reading that
 * listener's fragment and AppInfo, and sends the event only after the stored record is removed and
 * the list reloaded.
 */
package app.ui.listener;

import app.data.holder.AppStatusEvent;

import com.zallalio.fbagame.fragment.DownloadManegerFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs after the delete confirm delay: deletes the app, reloads the list and posts an
 * AppStatusEvent.
 */
public class DownloadDeleteTask implements Runnable {
    public final DeleteConfirmListener task;

    public DownloadDeleteTask(DeleteConfirmListener task) {
        this.task = task;
    }

    @Override
    public void run() {
        DownloadManegerFragment.getDaoHelper(task.owner.downloadFragment).deleteApp(task.appInfo, 960);
        // The list is refreshed before the post, so it no longer shows the entry when subscribers
        // receive the event.
        DownloadManegerFragment.refreshList(task.owner.downloadFragment);
        if (task.appInfo.isIsh5() || task.appInfo.isIsEmu()) {
            EventBus.getDefault().post(new AppStatusEvent(task.appInfo));
        } else {
            EventBus.getDefault().post(new AppStatusEvent(task.appInfo));
        }
    }
}
