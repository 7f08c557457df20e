/*
 * Receives a DataListBean reply and forwards it, with the captured type, sort, keyword, source and
 * view holder, to CustomizeContentAdapter.bindSectionFor, which fills that holder's section.
 * onFailure does nothing, so a failed request leaves the section untouched.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class CustomizeContentRetryCallback extends HttpCallback<DataListBean> {
    /**
     * These fields are fixed at construction and read only when the reply arrives, so the binding
     * uses the same values the request was built from.
     */
    public final CustomizeContentAdapter adapter;
    public final String type;
    public final String sort;
    public final String keyword;
    public final String source;
    public final RecyclerView.ViewHolder holder;

    public CustomizeContentRetryCallback(CustomizeContentAdapter adapter, String type, String sort, String keyword, String source, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.type = type;
        this.sort = sort;
        this.keyword = keyword;
        this.source = source;
        this.holder = holder;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onSuccess(DataListBean result) {
        CustomizeContentAdapter.bindSectionFor(adapter, type, sort, keyword, source, holder, result);
    }

    @Override
    public void onFailure(String msg) {
    }
}
