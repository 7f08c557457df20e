/*
 * Closes every open swipe row in the download list whenever the list's scroll state changes.
 */
package app.ui.listener;

import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.fragment.DownloadManegerFragment;

public class DownloadListScrollListener extends RecyclerView.OnScrollListener {
    public final DownloadManegerFragment fragment;

    public DownloadListScrollListener(DownloadManegerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // onScrollStateChanged fires on each state transition, so rows close as soon as a drag
        // starts, not only when scrolling stops.
        DownloadManegerFragment.getAdapter(fragment).mItemManger.closeAllItems();
    }
}
