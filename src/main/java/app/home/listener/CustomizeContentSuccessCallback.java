/*
 * Accepts a DataListBean reply and hands it to CustomizeContentAdapter.bindSectionFor, along with
 * the type, sort, keyword, source and view holder stored when the request was issued, so the
 * section in that holder is filled. A failure reply is ignored and nothing is bound.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class CustomizeContentSuccessCallback extends HttpCallback<DataListBean> {
    /**
     * The adapter and request values stay fixed from construction until onSuccess, so binding
     * matches the request that produced the reply.
     */
    public final CustomizeContentAdapter adapter;
    public final String type;
    public final String sort;
    public final String keyword;
    public final String source;
    public final RecyclerView.ViewHolder holder;

    public CustomizeContentSuccessCallback(CustomizeContentAdapter adapter, String type, String sort, String keyword, String source, RecyclerView.ViewHolder holder) {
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
