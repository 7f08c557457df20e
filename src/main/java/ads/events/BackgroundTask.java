/*
 * Base for cancellable work handed to TaskExecutor. start and startDelayed submit the same task
 * runnable, subclasses supply execute and onCancel, and cancel calls onCancel before interrupting
 * the recorded workerThread, if there is one.
 */
package ads.events;

@Keep
public abstract class BackgroundTask {
    /**
     * Volatile because cancel reads it from a thread other than the one that records it; it is
     * null until recorded.
     */
    public volatile Thread workerThread;
    public final Runnable task = new BackgroundTaskRunnable(this);

    // Lets the runnable record the thread it is running on
    public static Thread setWorkerThread(BackgroundTask backgroundTask, Thread workerThread) {
        backgroundTask.workerThread = workerThread;
        return workerThread;
    }

    public abstract void onCancel();

    public abstract void execute();

    public final void cancel() {
        onCancel();
        if (this.workerThread != null) {
            this.workerThread.interrupt();
        }
    }

    public final void start() {
        TaskExecutor.execute(this.task);
    }

    public final void startDelayed() {
        TaskExecutor.executeOn(1, this.task);
    }


}
