/*
 * Drives the load-more footer of an XRecyclerView by toggling the loading, noData and progressbar
 * views held by an XRecyclerViewListener.
 */
package app.data;

import android.text.TextUtils;
import android.view.View;

import com.zallalio.fbagame.common.XRecyclerViewListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView.CustomFooterViewCallBack;

public class LoadingStateListener implements CustomFooterViewCallBack {

    public final XRecyclerViewListener listener;
    public final String emptyText;

    public LoadingStateListener(XRecyclerViewListener listener, String emptyText) {
        this.listener = listener;
        this.emptyText = emptyText;
    }

    @Override
    public void onLoadingMore(View view) {
        listener.loading.setVisibility(View.VISIBLE);
        listener.noData.setVisibility(View.GONE);
        listener.progressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreComplete(View view) {
        // Only the footer container is hidden here; noData and progressbar keep their visibility
        // until the next callback.
        listener.loading.setVisibility(View.GONE);
    }

    /**
     * In the no-more state the footer stays visible, noData is shown and the spinner is hidden. An
     * empty or null emptyText leaves noData's current text unchanged.
     */
    @Override
    public void onSetNoMore(View view, boolean isRetry) {
        listener.loading.setVisibility(View.VISIBLE);
        listener.noData.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(emptyText))
            listener.noData.setText(emptyText);
        listener.progressbar.setVisibility(View.GONE);
    }
}
