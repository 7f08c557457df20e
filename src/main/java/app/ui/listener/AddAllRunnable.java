/*
 * Adds a batch of apps to a list fragment's data. Their statuses are set up first, then the items
 * are appended, and then a RefreshAdapterRunnable is posted through the fragment's handler.
 */
package app.ui.listener;

import app.download.GameLaunchHelper;
import com.zallalio.fbagame.fragment.CommenListFragment;

import java.util.List;

public class AddAllRunnable implements Runnable {

    public final CommenListFragment fragment;

    public final List items;

    public AddAllRunnable(CommenListFragment commenListFragment, List list) {

        fragment = commenListFragment;
        items = list;
    }

    @Override
    public void run() {
        GameLaunchHelper.initAppStatuses(items);
        CommenListFragment.getAppList(fragment).addAll(items);
        // The refresh is posted only after addAll, so the adapter sees the larger list when it
        // runs.
        fragment.handler.post(new RefreshAdapterRunnable(this));
    }
};
