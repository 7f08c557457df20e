/*
 * Last main-thread step of DeleteAppsTask: dismisses the adapter's progress dialog, empties
 * selectedList and tells the listener, if one is set, whether appList is now empty (true when no
 * apps remain).
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;

public class DeleteFinishRunnable implements Runnable {
    public final DeleteAppsTask task;

    public DeleteFinishRunnable(DeleteAppsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RecycleViewDownloadAdapter.progressDialogOf(task.adapter).dismiss();
        task.adapter.selectedList.clear();
        if (RecycleViewDownloadAdapter.listenerOf(task.adapter) != null) {
            RecycleViewDownloadAdapter.listenerOf(task.adapter).onEditModeChanged(task.adapter.appList.size() <= 0);
        }
    }
}
