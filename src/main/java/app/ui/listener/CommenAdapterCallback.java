/*
 * Reacts to a position callback by setting the list adapter's footer count to that position and
 * then asking the fragment to request data, in that order.
 */
package app.ui.listener;

import app.ui.callback.PositionCallback;
import com.zallalio.fbagame.fragment.CommenListFragment;

public class CommenAdapterCallback implements PositionCallback {

    public final CommenListFragment fragment;

    public CommenAdapterCallback(CommenListFragment fragment) {
        this.fragment = fragment;
    }

    //@formatter:off
    @Override
    public void onPosition(int postion) {
        CommenListFragment.getAdapter(fragment).setFooterCount(postion);
        fragment.requestData();

    }
    //@formatter:on
};
