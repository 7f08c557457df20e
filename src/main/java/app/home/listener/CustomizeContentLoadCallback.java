/*
 * Receives a DataListBean reply and passes it to CustomizeContentAdapter.bindSectionFor, together
 * with the type, sort, keyword, source and view holder captured when the request was made, so the
 * result fills that holder's section. A failure reply is dropped and the holder is left as it was.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import app.net.api.HttpCallback;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class CustomizeContentLoadCallback extends HttpCallback<DataListBean> {
    /**
     * The request parameters are kept as given, so the reply is bound with exactly the values that
     * were used to ask for it.
     */
    public final CustomizeContentAdapter adapter;
    public final String type;
    public final String sort;
    public final String keyword;
    public final String source;
    public final RecyclerView.ViewHolder holder;

    public CustomizeContentLoadCallback(CustomizeContentAdapter adapter, String type, String sort, String keyword, String source, RecyclerView.ViewHolder holder) {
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
