/*
 * When a position is picked, stores it in the fragment, sets the adapter's footer count to the
 * same number, then requests data; both values are set before requestData runs.
 */
package app.ui.listener;

import app.ui.callback.PositionCallback;

import com.zallalio.fbagame.fragment.CommenListFragment;

public class CommenListPageListener implements PositionCallback {

    public final CommenListFragment fragment;

    public CommenListPageListener(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPosition(int position) {
        CommenListFragment.setSelectedPosition(fragment, position);
        CommenListFragment.getAdapter(fragment).setFooterCount(position);
        fragment.requestData();
    }
}
