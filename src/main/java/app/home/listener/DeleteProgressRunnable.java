/*
 * Main-thread step that writes the deletion count into the adapter's progress dialog; current 2
 * and total 5 give the text 删除中(2/5).
 */
package app.home.listener;

import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;

public class DeleteProgressRunnable implements Runnable {
    public final DeleteAppsTask task;
    public final int total;
    public final int current;

    public DeleteProgressRunnable(DeleteAppsTask task, int current, int total) {
        this.task = task;
        this.current = current;
        this.total = total;
    }

    @Override
    public void run() {
        RecycleViewDownloadAdapter.progressDialogOf(task.adapter).setLoadingText("删除中(" + current + "/" + total + ")");
    }
}
