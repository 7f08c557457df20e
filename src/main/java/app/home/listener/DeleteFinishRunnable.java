package app.home.listener;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;

/**
 * Runs on the main thread after every deletion has finished.
 */
public class DeleteFinishRunnable implements Runnable {
    public final DeleteAppsTask task;

    public DeleteFinishRunnable(DeleteAppsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        RecycleViewDownloadAdapter.getProgressDialog(task.adapter).dismiss();
        // The selection is cleared only here, after both loops in the task are done with it.
        task.adapter.selectedList.clear();
        if (RecycleViewDownloadAdapter.getListener(task.adapter) != null) {
            // Reports whether the app list became empty after the removals.
            RecycleViewDownloadAdapter.getListener(task.adapter).onListEmpty(task.adapter.appList.size() <= 0);
        }
    }
}
