/*
 * Runnable that reloads MainActivity's game list when run, so the reload can be scheduled as a
 * task.
 */
package app.callback;

import com.zallalio.fbagame.activity.MainActivity;

public class MainActivityRefreshTask implements Runnable {
    public final MainActivity activity;

    public MainActivityRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.loadGameList(activity);
    }
}
