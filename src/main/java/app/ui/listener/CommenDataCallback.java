/*
 * Handles the ranking data response. On success with a non-empty list, the first entry becomes the
 * selected app and its ad logo becomes the rank title. A rank header is then added with flag 1
 * after a success or 0 after a failure.
 */
package app.ui.listener;

import app.net.api.HttpCallback;
import app.ui.callback.PositionCallback;
import com.zallalio.fbagame.fragment.CommenFragment;
import com.zallalio.fbagame.model.DataListBean;

public class CommenDataCallback extends HttpCallback<DataListBean> {

    public final PositionCallback loadListener;

    public final CommenFragment fragment;

    public CommenDataCallback(CommenFragment fragment, PositionCallback loadListener) {
        this.fragment = fragment;
        this.loadListener = loadListener;
    }

    //@formatter:off
    @Override public void onSuccess(DataListBean data) {
        if (data.getData().size() > 0) {
            CommenFragment.setSelectedApp(fragment, data.getData().get(0));
            CommenFragment.setRankTitle(fragment, data.getData().get(0).getAdlogo());
        }
        // This runs even when the list is empty, so every success adds a header with flag 1.
        CommenFragment.addRankHeaderFor(fragment, loadListener,1);
    }
    @Override public void onFailure(String msg) { CommenFragment.addRankHeaderFor(fragment, loadListener,0); }
    //@formatter:on
};
