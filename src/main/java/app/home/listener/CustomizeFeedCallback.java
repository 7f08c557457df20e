/*
 * Handles the result of an HTTP request for a DataListBean. On success it passes the bean, the
 * section's tag, name, type and category, and the view holder captured at construction to
 * CustomizeContentAdapter.bindSectionFor. A failure leaves the holder as it was.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class CustomizeFeedCallback extends HttpCallback<DataListBean> {
    private final CustomizeContentAdapter adapter;
    private final String category;
    private final String tag;
    private final String name;
    private final String type;
    private final RecyclerView.ViewHolder viewHolder;

    public CustomizeFeedCallback(CustomizeContentAdapter adapter, String tag, String name, String type, String category, RecyclerView.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.tag = tag;
        this.name = name;
        this.type = type;
        this.category = category;
        this.viewHolder = viewHolder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onSuccess(DataListBean bean) {
        CustomizeContentAdapter.bindSectionFor(adapter, tag, name, type, category, viewHolder, bean);
    }

    /**
     * Failures are dropped silently: nothing is logged, retried or shown, and the holder keeps its
     * previous content.
     */
    @Override
    public void onFailure(String msg) {

    }
}
