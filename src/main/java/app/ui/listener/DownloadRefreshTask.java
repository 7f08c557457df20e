/*
 * Runnable scheduled by DownloadRefreshListener that reloads the download list of that listener's
 * fragment once the delay expires.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.DownloadManegerFragment;

public class DownloadRefreshTask implements Runnable {
    public final DownloadRefreshListener owner;

    public DownloadRefreshTask(DownloadRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DownloadManegerFragment.refreshList(owner.fragment);
    }
}
