/*
 * Tells the adapter of the AddAllRunnable's fragment that its data changed; AddAllRunnable posts
 * it after the new items are in.
 */
package app.ui.listener;

import com.zallalio.fbagame.fragment.CommenListFragment;

public class RefreshAdapterRunnable implements Runnable {

    public final AddAllRunnable owner;

    public RefreshAdapterRunnable(AddAllRunnable outter) {
        owner = outter;
    }

    @Override
    public void run() {
        CommenListFragment.getAdapter(owner.fragment).notifyDataSetChanged();
    }
};
