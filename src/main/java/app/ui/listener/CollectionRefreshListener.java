/*
 * Handles the collection XRecyclerView's pull gestures. A refresh reloads the fragment's data and
 * ends the refresh indicator; load-more ends at once and marks the list as having no more pages.
 */
package app.ui.listener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.fragment.CollectionFragment;

public class CollectionRefreshListener implements XRecyclerView.LoadingListener {

        public final CollectionFragment fragment;

        public CollectionRefreshListener(CollectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore() {
            CollectionFragment.getRecyclerView(fragment).loadMoreComplete();
            CollectionFragment.getRecyclerView(fragment).setNoMore(true);
        }

        @Override
        public void onRefresh() {
            fragment.loadData();
            // Runs as soon as loadData returns, not when any request it starts has finished.
            CollectionFragment.getRecyclerView(fragment).refreshComplete();
        }
    }
